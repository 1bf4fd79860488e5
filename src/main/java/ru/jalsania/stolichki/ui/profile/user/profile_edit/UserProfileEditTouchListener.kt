/*
 * Lets a tap on the right-hand drawable clear one of three name fields. The action code picks the
 * field: 0 is second name, 1 is surname, and any other value is name.
 */
package ru.jalsania.stolichki.ui.profile.user.profile_edit

import android.view.MotionEvent
import android.view.View
import ru.jalsania.stolichki.databinding.FragmentUserProfileEditNewBinding

class UserProfileEditTouchListener(
    val binding: FragmentUserProfileEditNewBinding,
    val action: Int
) : View.OnTouchListener {

    // Clears the field when the drawable at its right edge is tapped
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        var handle = false
        when (action) {
            0 -> {
                binding.etSecondName.apply {
                    if (event.action == MotionEvent.ACTION_UP) {
                        // The tap counts when rawX is at or past right minus compoundPaddingRight.
                        // For example, with right 1000 and compoundPaddingRight 80, any rawX of
                        // 920 or more clears the text.
                        if (event.rawX >= right - compoundPaddingRight) {
                            setText("")
                            handle = true
                        }
                    }
                }
            }
            1 -> {
                binding.etSurname.apply {
                    if (event.action == MotionEvent.ACTION_UP) {
                        if (event.rawX >= right - compoundPaddingRight) {
                            setText("")
                            handle = true
                        }
                    }
                }
            }
            else -> {
                binding.etName.apply {
                    if (event.action == MotionEvent.ACTION_UP) {
                        if (event.rawX >= right - compoundPaddingRight) {
                            setText("")
                            handle = true
                        }
                    }
                }
            }
        }
        // Returning true consumes the touch. Returning false, for presses, moves, or taps left of
        // the drawable, lets the field handle the event as usual.
        return handle
    }
}
