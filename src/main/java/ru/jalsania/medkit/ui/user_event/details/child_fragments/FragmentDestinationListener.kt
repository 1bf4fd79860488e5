package ru.jalsania.medkit.ui.user_event.details.child_fragments

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import ru.jalsania.medkit.R
import ru.jalsania.medkit.ui.user_event.details.child_fragments.schedule.ScheduleFragment
import ru.jalsania.medkit.viewmodel.user_event.details.child_fragments.DurationViewModel
import ru.jalsania.medkit.viewmodel.user_event.details.child_fragments.ScheduleViewModel

/**
 * The dialog flows of the duration (kind 0) and schedule (kind 1) rows keep their step between
 * dialogs. Coming back to the row's screen (the event details, or the medicine's card that shows the
 * schedule row too) with no dialog result waiting means the flow was left midway, so it starts
 * over: the next click opens its first dialog again.
 */
class FragmentDestinationListener(
    private val fragment: BaseEventDetailsItemFragment,
    private val kind: Int
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        if (destination.id != R.id.userEventDetailsFragment && destination.id != R.id.medsDetailsFragment) return
        val handle = controller.currentBackStackEntry?.savedStateHandle ?: return
        if (handle.contains("Dialog.OutputVO") || handle.contains("Dialog.Time")) return
        when (kind) {
            0 -> DurationViewModel.step = 0
            // A row that has published no details of its own (its screen just opened) has no flow
            // to undo: the steps left were another screen's, so only they start over.
            else -> if (ScheduleViewModel.step != 0) (fragment as ScheduleFragment).viewModel.let { model ->
                if (model.detailsData.value == null) { ScheduleViewModel.step = 0; ScheduleViewModel.subStep = 0 } else model.resetSchedule()
            }
        }
    }
}
