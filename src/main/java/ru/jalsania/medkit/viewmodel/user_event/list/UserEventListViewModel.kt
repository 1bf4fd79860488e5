/*
 * Backs a paged list of user events and its filter panel, with state held in LiveData fields that
 * the UI reads and writes. userEventsFlow builds a Pager whose factory snapshots the current
 * search, section, filter and processing values into a new UserEventsDataSource each time paging
 * asks for one, and forwards that source's network state and archived flag into LiveData.
 * archiveEvent and deleteEvent call the backend on the IO dispatcher, while selectSection and
 * toggleFilters set values directly and so must run on the main thread. Each of these four posts
 * true to changeSignal once it finishes.
 */
package ru.jalsania.medkit.viewmodel.user_event.list

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.jalsania.core.network.NetworkState
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.medkit.interactor.ReminderInteractor
import ru.jalsania.medkit.interactor.UserEventInteractor
import ru.jalsania.medkit.model.ListItemModel
import ru.jalsania.medkit.model.user_event.UserEventsDataSource
import ru.jalsania.medkit.model.user_event.vo.UserEventVO

open class UserEventListViewModel @AssistedInject constructor(
    @Assisted private val context: Context,
    private val userEventInteractor: UserEventInteractor,
    private val reminderInteractor: ReminderInteractor,
) : BaseViewModel() {
    /**
     * Assigned only inside the Pager factory, so reading it before the flow from userEventsFlow is
     * first collected throws.
     */
    lateinit var userDataSource: UserEventsDataSource

    val changeSignal = MutableLiveData<Boolean>()
    val networkState = MutableLiveData<NetworkState>()

    val searchQuery = MutableLiveData("")
    /**
     * -1 means no section is selected, and selectSection switches between a section number and -1.
     */
    val selectedPosition = MutableLiveData(-1)
    val archived = MutableLiveData<Boolean>()

    val firstSectionExpanded = MutableLiveData(false)
    val secondSectionExpanded = MutableLiveData(false)
    val thirdSectionExpanded = MutableLiveData(false)
    val fourthSectionExpanded = MutableLiveData(false)

    val filtersVisible = MutableLiveData(false)
    val processing = MutableLiveData(false)

    /**
     * Only the first data source the Pager creates receives true; the factory then clears it.
     */
    var firstLoad = true

    @AssistedInject.Factory
    interface Factory {
        fun create(): UserEventListViewModel
    }

    init {
        processing.value = false
    }

    fun archiveEvent(userEvent: UserEventVO) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The archive flag is sent as 1/0 in the request body
                userEventInteractor.userEventRepository.mMedKitRestApi.updateUserEvent(
                    userEvent.id,
                    mapOf("archive" to if (!userEvent.isArchive) 1 else 0)
                )
                // The local flag flips only after the request returns without throwing. For
                // example, isArchive false sends 1 and then becomes true, while a failed request
                // leaves it unchanged.
                userEvent.isArchive = !userEvent.isArchive
                changeSignal.postValue(true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun deleteEvent(userEvent: UserEventVO) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Reminders are cancelled from the event's details before the event is deleted.
                // The empty catch swallows errors from the details flow, so the deletion still
                // runs.
                userEventInteractor.getEventDetails(userEvent.id)
                    .catch { }
                    .collectLatest { userEvent ->
                        ReminderInteractor.cancelReminders(getContext(), userEvent)
                    }
                userEventInteractor.deleteEvent(userEvent.id)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Posted whether or not the deletion succeeded.
            changeSignal.postValue(true)
        }
    }

    /**
     * Left open so a subclass can supply a different Context for cancelling reminders.
     */
    open fun getContext() = context

    fun userEventsFlow(): Flow<PagingData<ListItemModel>> {
        return Pager(
            PagingConfig(20, enablePlaceholders = false, maxSize = 100),
            initialKey = null,
        ) {
            // Each factory call reads the current LiveData values with !!. All four start
            // non-null, so this only throws if one is later set to null.
            userDataSource = UserEventsDataSource(
                firstLoad,
                userEventInteractor,
                filtersVisible.value!!,
                selectedPosition.value!!,
                searchQuery.value!!,
                processing.value!!,
            )

            viewModelScope.launch {
                userDataSource.networkStateFlow.collect { state ->
                    networkState.postValue(state)
                }
            }

            // Keeps archived in step with the data source, posting only on a change to avoid
            // redundant updates.
            viewModelScope.launch {
                userDataSource.isArchivedEventAtDataBase.collectLatest { _archived ->
                    if (archived.value != _archived) {
                        archived.postValue(_archived)
                    }
                    // If the source reports no archived events while filters are shown and nothing
                    // is processing, the filter panel is hidden.
                    if (!_archived && filtersVisible.value == true && processing.value == false) {
                        toggleFilters()
                    }
                }
            }

            firstLoad = false
            userDataSource
        }.flow
            .catch { }
            .cachedIn(viewModelScope)
    }

    fun selectSection(section: Int) {
        when (section) {
            1 -> {
                firstSectionExpanded.value = !(firstSectionExpanded.value!!)
                secondSectionExpanded.value = false
                thirdSectionExpanded.value = false
                fourthSectionExpanded.value = false
            }

            // Section 2 toggles thirdSectionExpanded and section 3 toggles secondSectionExpanded.
            // Each case collapses every other section.
            2 -> {
                firstSectionExpanded.value = false
                secondSectionExpanded.value = false
                thirdSectionExpanded.value = !(thirdSectionExpanded.value!!)
                fourthSectionExpanded.value = false
            }

            3 -> {
                firstSectionExpanded.value = false
                secondSectionExpanded.value = !(secondSectionExpanded.value!!)
                thirdSectionExpanded.value = false
                fourthSectionExpanded.value = false
            }

            4 -> {
                firstSectionExpanded.value = false
                secondSectionExpanded.value = false
                thirdSectionExpanded.value = false
                fourthSectionExpanded.value = !(fourthSectionExpanded.value!!)
            }
        }
        // Selecting the same section twice clears it. With selectedPosition at 2, selectSection(2)
        // sets -1 and selectSection(3) sets 3. A number outside 1..4 changes no expansion flag but
        // is still stored.
        if (selectedPosition.value == null || (selectedPosition.value != null && selectedPosition.value!! != section)) {
            selectedPosition.value = section
        } else {
            selectedPosition.value = -1
        }
        changeSignal.postValue(true)
    }

    fun toggleFilters() {
        // Uses !! because filtersVisible starts as false and is never set to null here.
        filtersVisible.value = !(filtersVisible.value!!)
        changeSignal.postValue(true)
    }
}
