/*
 * Reuses the user-event list behaviour of UserEventListViewModel for a reports screen, handing it
 * the injected context. It is marked as processing as soon as it is built. Choosing an event posts
 * a navigation event to the per-event report screen, with the event parceled into the bundle.
 */
package ru.jalsania.medkit.viewmodel.reports

import ru.jalsania.core.ui.navigation.NavigationEvent

import ru.jalsania.core.viewmodel.BaseViewModel

import android.content.Context
import android.os.Bundle
import com.squareup.inject.assisted.AssistedInject
import ru.jalsania.medkit.R
import ru.jalsania.medkit.interactor.ReminderInteractor
import ru.jalsania.medkit.interactor.UserEventInteractor
import ru.jalsania.medkit.model.user_event.vo.UserEventVO
import ru.jalsania.medkit.viewmodel.user_event.list.UserEventListViewModel

class ReportEventListViewModel @AssistedInject constructor(
    private val context: Context,
    userEventInteractor: UserEventInteractor,
    reminderInteractor: ReminderInteractor
) : UserEventListViewModel(
    context,
    userEventInteractor,
    reminderInteractor
) {
    override fun getContext(): Context {
        return context
    }

    @AssistedInject.Factory
    interface Factory

    init {
        // Runs at construction, so the processing flag is already true before any caller can
        // observe it.
        processing.value = true
    }

    fun openUserEventDetails(userEvent: UserEventVO) {
        BaseViewModel.postEvent(eventLiveData, NavigationEvent(
            R.id.reportListByEventFragment,
            Bundle().apply {
                // This key must match the one ReportListByEventViewModel reads; with a different
                // key that screen falls back to an empty UserEventVO.
                putParcelable("ExtraData.UserEvent.Data", userEvent)
            }))
    }
}
