/*
 * Shows or hides the soft keyboard as a registration field gains or loses focus: losing focus
 * hides it through the shared utility, while gaining focus requests an implicit show only when the
 * input method manager reports active.
 */
package ru.jalsania.stolichki.ui.card.registration

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import ru.jalsania.stolichki.utils.AndroidUtils

class BuyerCardFocusChangeListener(
    private val fragment: BuyerCardRegistrationFragment
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, focusChanged: Boolean) {
        if (!focusChanged) {
            AndroidUtils.hideKeyboard(view, fragment.activity)
        } else (view.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.apply {
            if (isActive) toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 1)
        }
    }
}
