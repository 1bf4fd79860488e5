/*
 * Clears the text when a touch ends over the field's right compound padding, where the fragment
 * shows the close icon.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.promotion

import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText

class ClearTextTouchListener(
    private val editText: AppCompatEditText
) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // The touch is consumed only on ACTION_UP with x at or past width minus
        // compoundPaddingRight; any other touch returns false, so normal editing continues.
        if ((event?.action == MotionEvent.ACTION_UP) &&
            (event.x >= (editText.width - editText.compoundPaddingRight))
        ) {
            editText.setText("")
            return true
        }
        return false
    }
}
