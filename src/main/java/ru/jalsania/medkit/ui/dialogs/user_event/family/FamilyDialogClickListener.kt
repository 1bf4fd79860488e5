/*
 * Click listener that shows or hides the two expandable sections of a dialog. It reads and writes
 * their visibility through the binding it holds.
 */
package ru.jalsania.medkit.ui.dialogs.user_event.family

import android.view.View

import ru.jalsania.medkit.databinding.DialogFragmentEditFamilyMemberBinding

class FamilyDialogClickListener(

    val binding: DialogFragmentEditFamilyMemberBinding,

    val mode: Int

) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // A section that is VISIBLE becomes GONE. Anything else, including INVISIBLE,
                // becomes VISIBLE.
                binding.expandableContent.visibility =
                    if (binding.expandableContent.visibility == View.VISIBLE) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                // Each section flips on its own state, so if only one is shown, a click swaps
                // which one is visible instead of making them match.
                binding.expandableContentExtra.visibility =
                    if (binding.expandableContentExtra.visibility == View.VISIBLE) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
            }
            else -> {
                binding.expandableContent.visibility =
                    if (binding.expandableContent.visibility == View.VISIBLE) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                binding.expandableContentExtra.visibility =
                    if (binding.expandableContentExtra.visibility == View.VISIBLE) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
            }
        }
    }
}
