/*
 * Shows the soft keyboard when a view gains focus and hides it when the view loses focus.
 */
package ru.jalsania.stolichki.ui.card.registration.cardInfo

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import ru.jalsania.stolichki.utils.AndroidUtils

class FocusKeyboardListener(
    private val fragment: BuyerCardUserProfileRegistrationFragment
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, isFocused: Boolean) {
        // On focus loss the keyboard is hidden with the fragment's activity, and requireActivity
        // throws if the fragment is not attached.
        if (!isFocused) AndroidUtils.hideKeyboard(
            view,
            fragment.requireActivity()
        ) else {
            val context: Context? = view.context
            if (context != null) {
                val inputMethodManager =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                if (inputMethodManager != null && inputMethodManager.isActive) {
                    // toggleSoftInput switches keyboard visibility rather than forcing it shown,
                    // so the call is made only when a context and an active input method manager
                    // exist.
                    inputMethodManager.toggleSoftInput(
                        InputMethodManager.SHOW_IMPLICIT,
                        InputMethodManager.HIDE_IMPLICIT_ONLY
                    )
                }
            }
        }
    }
}
