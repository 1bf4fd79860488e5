/*
 * Clears a search field when the user lifts a finger over its right compound padding.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.list

import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText

class PharmaciesCartSearchTouchListener(private val editText: AppCompatEditText) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // For example, with a width of 400 and compoundPaddingRight of 60, an up event at x of 340
        // or more clears the text and consumes the touch. Any other event returns false, so the
        // field handles it normally.
        return if (event.action == MotionEvent.ACTION_UP && event.x >= (editText.width - editText.compoundPaddingRight)) {
            editText.setText("")
            true
        } else {
            false
        }
    }
}
