/*
 * Records which of three delay options was clicked and then closes the delay-time dialog. Mode 0
 * selects FIRST_TIME, mode 1 selects SECOND_TIME, and any other mode selects THIRD_TIME.
 */
package ru.jalsania.medkit.ui.dialogs.report

import android.view.View

class DelayTimeClickListener(
        val fragment: SetDelayTimeDialogFragment,
        val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                fragment.selectedDelayTime = SetDelayTimeDialogFragment.DelayedTime.FIRST_TIME
                // selectedDelayTime is set before dismiss, so the choice is already stored when
                // the dialog's dismissal runs.
                fragment.dismiss()
            }
            1 -> {
                fragment.selectedDelayTime = SetDelayTimeDialogFragment.DelayedTime.SECOND_TIME
                fragment.dismiss()
            }
            else -> {
                fragment.selectedDelayTime = SetDelayTimeDialogFragment.DelayedTime.THIRD_TIME
                fragment.dismiss()
            }
        }
    }
}
