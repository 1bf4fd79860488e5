/*
 * Lets child rows push updated event details to their parent and observe the shared details.
 */
package ru.jalsania.medkit.ui.user_event.details

import androidx.lifecycle.MediatorLiveData
import ru.jalsania.medkit.model.user_event.vo.UserEventDetailsVO

interface ParentDetailsFragment {
    fun showDetails(details: UserEventDetailsVO)
    val detailsLiveData: MediatorLiveData<UserEventDetailsVO>
}
