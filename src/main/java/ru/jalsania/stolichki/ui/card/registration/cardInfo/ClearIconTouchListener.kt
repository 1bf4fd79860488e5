package ru.jalsania.stolichki.ui.card.registration.cardInfo

import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import ru.jalsania.stolichki.databinding.FragmentBuyerCardUserProfileRegistrationBinding

class ClearIconTouchListener(
    private val binding: FragmentBuyerCardUserProfileRegistrationBinding,
    private val selector: Int
) : View.OnTouchListener {

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        // Selector picks the field: 0 middle, 1 first, 2 last name; any other value targets email.
        return when (selector) {
            0 -> clearOnIconTouch(
                binding.middleNameEditText,
                motionEvent
            )

            1 -> clearOnIconTouch(
                binding.firstNameEditText,
                motionEvent
            )

            2 -> clearOnIconTouch(
                binding.lastNameEditText,
                motionEvent
            )

            else -> clearOnIconTouch(
                binding.emailEditText,
                motionEvent
            )
        }
    }

    // Clears the field when the touch is released over its trailing compound drawable
    private fun clearOnIconTouch(editText: AppCompatEditText, motionEvent: MotionEvent): Boolean {
        // Only a release clears, and returning false leaves other touches to the field. Example:
        // width 500, compoundPaddingRight 60 clears at x 440 or more.
        if (motionEvent.action == MotionEvent.ACTION_UP &&
            motionEvent.x >= editText.width - editText.compoundPaddingRight
        ) {
            editText.setText("")
            return true
        }
        return false
    }
}
