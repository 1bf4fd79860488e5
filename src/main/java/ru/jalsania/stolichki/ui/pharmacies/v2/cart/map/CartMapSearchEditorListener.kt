/*
 * Handles the search key on the soft keyboard for the map fragment's search field by clearing
 * focus and hiding the keyboard.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.map

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import ru.jalsania.stolichki.utils.AndroidUtils

class CartMapSearchEditorListener(val fragment: PharmaciesCartMapV2Fragment) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean =
        when {
            // Returning true consumes the search action. Other actions return false, so the
            // editor's default handling still runs.
            actionId == EditorInfo.IME_ACTION_SEARCH -> {
                v.clearFocus()
                AndroidUtils.hideKeyboard(v, fragment.activity)
                true
            }
            else -> false
        }
}
