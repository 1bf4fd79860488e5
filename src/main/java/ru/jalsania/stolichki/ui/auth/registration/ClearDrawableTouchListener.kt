/*
 * Empties the edit text when a touch is released inside its right compound padding, consuming that
 * event and passing every other one on.
 */
package ru.jalsania.stolichki.ui.auth.registration

import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText

class ClearDrawableTouchListener(private val editText: AppCompatEditText) :
	View.OnTouchListener {

	override fun onTouch(view: View?, event: MotionEvent): Boolean {
		// Example: width 500 with right compound padding 60 matches any release at x 440 or
		// beyond.
		if (event.action == MotionEvent.ACTION_UP
			&& event.x >= editText.width - editText.compoundPaddingRight
		) {
			editText.setText("")
			return true
		}
		return false
	}
}
