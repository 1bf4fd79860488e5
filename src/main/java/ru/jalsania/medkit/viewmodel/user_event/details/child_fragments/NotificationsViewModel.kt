package ru.jalsania.medkit.viewmodel.user_event.details.child_fragments

import javax.inject.Inject

class NotificationsViewModel @Inject constructor() : BaseEventDetailsItemViewModel() {

    fun toggleNotify() {
        val details = details
        // Any nonzero value counts as on and becomes 0; only 0 becomes 1.
        if(details.notify != 0) {
            details.notify = 0
        } else {
            details.notify = 1
        }
        publishDetails(details)
    }

    /**
     * The switch's state: notify follows it, and only a change is published (showDetails sets the
     * switch from notify, which calls this again with the state notify already has).
     */
    fun onNotificationChanged(isChecked: Boolean) {
        if ((details.notify != 0) != isChecked) toggleNotify()
    }
}
