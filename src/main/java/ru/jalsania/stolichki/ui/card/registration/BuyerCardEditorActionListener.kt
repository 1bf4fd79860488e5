/*
 * Handles the keyboard's Done action on the registration fields: it clears the field's focus and
 * hides the soft keyboard, returning true to mark the action consumed, while every other action id
 * returns false for default handling.
 */
package ru.jalsania.stolichki.ui.card.registration

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import ru.jalsania.stolichki.utils.AndroidUtils

class BuyerCardEditorActionListener(
    private val fragment: BuyerCardRegistrationFragment
) : OnEditorActionListener {

    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_DONE) {
            view.clearFocus()
            AndroidUtils.hideSoftKeyboard(fragment.activity)
            return true
        } else false
    }
}
