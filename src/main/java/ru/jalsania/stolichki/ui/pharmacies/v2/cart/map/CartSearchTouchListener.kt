/*
 * Handles touches in one of two modes chosen by type. For 0 the target is the edit text, and a
 * release over its trailing edge clears the text. For any other code the target is the map
 * fragment, and a release focuses the search field and asks for the soft keyboard. The target is
 * cast with as, so a type paired with the other kind of target throws ClassCastException on the
 * first touch.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.map

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText

class CartSearchTouchListener(val type: Int, val target: Any) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent) = when (type) {
        // Actions other than ACTION_UP return false, so the edit text's own touch handling still
        // runs.
        0 -> (target as AppCompatEditText).run {
            when (event.action) {
                // Example: with a width of 600 and compoundPaddingRight of 80, a release at x 520
                // or more clears the text, and one at 519 does not.
                MotionEvent.ACTION_UP -> {
                    // Compares X against the width minus compound padding, so a release
                    // over the trailing drawable clears the text and consumes the event.
                    if (event.x >= width - compoundPaddingRight) {
                        setText("")
                        true
                    } else {
                        false
                    }
                }
                else -> false
            }
        }
        else -> (target as PharmaciesCartMapV2Fragment).run {
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    val searchEditText = vb.toolbarEdittext.searchEditText
                    searchEditText.requestFocus()
                    val context = context
                    // The keyboard is requested only while the fragment has a context. Focus is
                    // requested either way.
                    if (context != null) {
                        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
                            ?.showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT)
                    }
                    // The release is consumed whether or not the keyboard was shown.
                    true
                }

                else -> false
            }
        }
    }
}
