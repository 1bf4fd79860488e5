/*
 * Opens the time dialog for one end of the time interval. It first tells the fragment which end
 * the result belongs to, then seeds the dialog with that end's current text.
 */
package ru.jalsania.medkit.ui.user_event.details.child_fragments.schedule

import android.view.View
import ru.jalsania.medkit.databinding.FragmentUserEventScheduleBinding

class ModeClickListener(
    private val fragment: ScheduleFragment,
    private val binding: FragmentUserEventScheduleBinding,
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Mode 0 edits the start time; any other value, not only 1, edits the end time.
        when (mode) {
            0 -> {
                fragment.subscribeTimeDialogResult(0)
                fragment.viewModel.showTimeDialog(binding.timeInterval.startTime.timeValue.text.toString())
            }

            else -> {
                fragment.subscribeTimeDialogResult(1)
                fragment.viewModel.showTimeDialog(binding.timeInterval.endTime.timeValue.text.toString())
            }
        }
    }

}
