/*
 * Editor action handler that makes the keyboard's Done action close input on the login fragment.
 */
package ru.jalsania.stolichki.ui.auth.login

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import ru.jalsania.core.utils.AndroidUtils

class LoginEditorActionListener(
    val fragment: LoginNewFragment
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        with(fragment) {
            // Done clears focus, hides the keyboard and returns true to consume it; other actions
            // return false for default handling.
            return if (actionId == EditorInfo.IME_ACTION_DONE) {
                v.clearFocus()
                AndroidUtils.hideKeyboard(requireActivity())
                true
            } else
                false
        }
    }
}
