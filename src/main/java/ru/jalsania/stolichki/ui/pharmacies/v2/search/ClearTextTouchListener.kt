/*
 * Clears an edit text when a touch is released over its right compound padding, where a trailing
 * drawable sits.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.search

import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText

class ClearTextTouchListener(
    private val editText: AppCompatEditText
) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // Returning false for every other action leaves down and move events to the view's own
        // handling.
        if (event.action != MotionEvent.ACTION_UP) {
            return false
        }
        val el = editText
        // Touch released over the trailing compound drawable clears the text
        if (event.x >= (el.width - el.compoundPaddingRight)) {
            editText.setText("")
            return true
        }
        return false
    }
}
