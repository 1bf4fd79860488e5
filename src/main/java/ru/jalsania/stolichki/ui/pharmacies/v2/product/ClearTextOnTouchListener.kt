/*
 * Clears the watched edit text when a touch is released over its right compound padding area,
 * where an end drawable sits.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.product

import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText

class ClearTextOnTouchListener(private val editText: AppCompatEditText): View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        var handled = false

        with (editText) {
            // Width and padding come from editText, not v. Only ACTION_UP is consumed, so other
            // touches pass through.
            if (event?.action == MotionEvent.ACTION_UP && event.x >= width - compoundPaddingRight)  {
                this.setText("")
                handled = true
            }
        }

        return handled
    }

}
