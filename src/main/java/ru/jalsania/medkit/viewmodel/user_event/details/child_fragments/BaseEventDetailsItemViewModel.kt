/*
 * Base for event-detail item view models: `details` holds the event being edited, and
 * `publishDetails` pushes a value to observers of `detailsData`.
 */
package ru.jalsania.medkit.viewmodel.user_event.details.child_fragments

import androidx.lifecycle.MutableLiveData

import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.medkit.model.user_event.vo.UserEventDetailsVO

open class BaseEventDetailsItemViewModel : BaseViewModel() {
    var details: UserEventDetailsVO = UserEventDetailsVO()
    val detailsData: MutableLiveData<UserEventDetailsVO> = MutableLiveData()

    /**
     * Sets the LiveData value directly, so callers must be on the main thread.
     */
    fun publishDetails(eventDetailsVO: UserEventDetailsVO) {
        detailsData.value = eventDetailsVO
    }
}
