/*
 * Handles the keyboard's Done action by clearing focus from the field and from any focused
 * EditText, and hiding the keyboard. Any other action returns false, so it is not consumed.
 */
package ru.jalsania.stolichki.ui.feedback

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import ru.jalsania.stolichki.utils.AndroidUtils

class FeedbackEditorActionListener(private val fragment: FeedbackFragment) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_DONE) {
            v.clearFocus()
            AndroidUtils.hideKeyboardFromFocus(fragment.activity)
            // The activity can be null, so the focus lookup is null-safe.
            val focused = fragment.activity?.currentFocus
            if (focused != null && focused is EditText) {
                focused.clearFocus()
            }
            true
        } else false
    }
}
