/*
 * Clears an edit text when a touch is released over its end compound drawable, consuming that
 * touch.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.selectable

import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText

class DrawableClearTouchListener(private val editText: AppCompatEditText) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // compoundPaddingRight spans the end padding plus any end drawable, so this matches a
            // release at or right of that strip.
            if (event.x >= editText.width - editText.compoundPaddingRight) {
                editText.setText("")
                return true
            }
        }
        return false
    }
}
