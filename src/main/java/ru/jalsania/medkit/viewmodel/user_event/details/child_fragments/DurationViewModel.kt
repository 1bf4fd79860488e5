package ru.jalsania.medkit.viewmodel.user_event.details.child_fragments

import ru.jalsania.core.ui.navigation.NavigationEvent

import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.medkit.R

import android.os.Bundle


import java.util.Date

import javax.inject.Inject

class DurationViewModel @Inject constructor() : BaseEventDetailsItemViewModel() {

    /**
     * Dialog steps:
     *  0 -> shows the first dialog and remembers the finish date
     *  1 -> publishes the result, goes on only if the finish date was changed
     *  2 -> shows the second dialog
     *  3 -> publishes the result
     */
    companion object {
        /** Steps: */
        var step: Int = 0
        var savedFinishDate: Date? = null // finish date before the first dialog, compared on step 1
    }

    /**
     * Each call runs one step, and the caller calls again after each dialog. The step and saved
     * date live in the companion, so every instance shares them.
     */
    fun advanceStep() {
        when (step) {
            0 -> {
                BaseViewModel.postEvent(eventLiveData, NavigationEvent(R.id.action_global_durationDateDialog, Bundle().apply {
                    putParcelable("ExtraData.UserEventDetails.Data", details)
                }))
                savedFinishDate = details.finishDate
                step = 1
            }
            1 -> {
                publishDetails(details)
                // A cleared finish date ends the flow like an unchanged one; only a new non-null
                // date opens the second dialog.
                if (details.finishDate == null || details.finishDate == savedFinishDate)
                    step = 0 // clean and finish
                else
                    step = 2 // next step
            }
            2 -> {
                BaseViewModel.postEvent(eventLiveData, NavigationEvent(R.id.action_global_durationDialog, Bundle().apply {
                    putParcelable("ExtraData.UserEventDetails.Data", details)
                }))
                step = 3 // next step
            }
            3 -> {
                publishDetails(details)
                step = 0 // clean and finish
            }
        }
    }
}
