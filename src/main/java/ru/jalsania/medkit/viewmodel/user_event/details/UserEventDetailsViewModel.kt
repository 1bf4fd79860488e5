/*
 * Backs an event details screen. It reads a UserEventVO from the bundle and shows it at once,
 * mapped to details. When the id is positive, it replaces that with details loaded by id. The init
 * block also registers a notification channel on API 26 and above. previousDetails holds a deep
 * copy of the last loaded or scheduled state, so saveEvent can cancel that state's reminders
 * before scheduling the current ones, and can restore them if the save flow throws. Results reach
 * the screen through detailsLiveData and eventLiveData.
 */
package ru.jalsania.medkit.viewmodel.user_event.details

import ru.jalsania.core.ui.navigation.NavigationEvent

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import ru.jalsania.core.model.events.Event
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.medkit.R
import ru.jalsania.medkit.interactor.ReminderInteractor
import ru.jalsania.medkit.interactor.UserEventInteractor
import ru.jalsania.medkit.model.unit.vo.UnitVO
import ru.jalsania.medkit.model.user_event.mapper.UserEventDetailsMapper
import ru.jalsania.medkit.model.user_event.vo.UserEventDetailsVO
import ru.jalsania.medkit.model.user_event.vo.UserEventVO
import ru.jalsania.medkit.ui.NavigationBackEvent
import ru.jalsania.medkit.viewmodel.meds.details.MedsDetailsViewModel

/**
 * Merges info from [UserEventVO] with remote [UserEventDetailsVO] info
 */
open class UserEventDetailsViewModel @AssistedInject constructor(
    private val context: Context,
    protected val userEventInteractor: UserEventInteractor,
    private val reminderInteractor: ReminderInteractor,
    @Assisted bundle: Bundle?
) : BaseViewModel() {

    /**
     * Assigned to every remotely loaded details object before it is published; subclasses can
     * change it because it is protected.
     */
    protected var unit = UnitVO()
    /**
     * Falls back to a default UserEventVO when the bundle or the parcelable under this key is
     * absent.
     */
    val event: UserEventVO = bundle?.getParcelable("ExtraData.UserEvent.Data") ?: UserEventVO()

    /**
     * Lazy, and first read in init by addSource. catch swallows any error from the details flow,
     * so the screen keeps the mapped local value.
     */
    private val remoteEventDetails: LiveData<UserEventDetailsVO> by lazy {
        if (event.id > 0) {
            userEventInteractor.getEventDetails(event.id)
                .catch { }
                .asLiveData(Dispatchers.IO)
        } else {
            // For an id of zero or below, this empty LiveData never emits, so no remote load
            // happens and the local value stays.
            MutableLiveData()
        }
    }

    val detailsLiveData: MediatorLiveData<UserEventDetailsVO> = MediatorLiveData()

    /**
     * Starts as the mapped local event, so the first cancel in saveEvent targets the reminders of
     * the state the screen opened with.
     */
    private var previousDetails: UserEventDetailsVO = UserEventDetailsMapper.transform(event)

    private companion object {
        // copies the details together with their schedules and time lists
        private fun UserEventDetailsVO.deepCopy(): UserEventDetailsVO {
            // copy() only copies the top level, so the schedules list and each schedule's timeList
            // are rebuilt from copied elements; otherwise later edits to the live details would
            // also change previousDetails.
            val result = this.copy()
            result.schedules = mutableListOf()
            this.schedules.forEach { schedule ->
                result.schedules.add(schedule.copy())
            }

            // Pairs each new schedule with the source schedule at the same index, which holds
            // because the first loop added exactly one copy per source schedule, in order.
            result.schedules.forEachIndexed { index, schedule ->
                schedule.timeList = mutableListOf()
                this.schedules[index].timeList.forEach { time ->
                    schedule.timeList.add(time.copy())
                }
            }
            return result
        }
    }

    init {
        // Set synchronously so a value exists before any remote result; showTypeNameDialog depends
        // on it being non-null.
        detailsLiveData.value = UserEventDetailsMapper.transform(event)
        // Each remote emission gets the current unit, is published, and becomes the new baseline
        // for cancelling reminders.
        detailsLiveData.addSource(remoteEventDetails) {
            it.unit = unit
            detailsLiveData.value = it
            previousDetails = it.deepCopy()
        }

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // need to create notification channels on API 26 and above
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    context.getString(R.string.user_event_formatter_notification_channel_id),
                    context.getString(R.string.user_event_formatter_notification_channel_name),
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )
        }

        // New events (id 0) of any type other than 1 default to notify = 1. apply changes the
        // object already held, and postValue republishes it later on the main thread.
        if (event.id == 0L && event.type != 1) {
            detailsLiveData.postValue(detailsLiveData.value?.apply {
                notify = 1
            })
        }
    }

    open fun showTypeNameDialog() {
        BaseViewModel.postEvent(eventLiveData, NavigationEvent(
            R.id.dialog_user_event_type_name,
            Bundle().apply {
                putInt("ExtraData.Dialog.TitleID", R.string.dialog_user_event_type_name_title)
                putInt("ExtraData.Dialog.Positive.String", R.string.dialog_user_event_type_name_positive)
                // The non-null assertion relies on the value set in init.
                putParcelable("ExtraData.Dialog.Input.VO", detailsLiveData.value!!)
                putString("ExtraData.Dialog.FieldName", "VOFields.UserEventType.Name")
            }))
    }

    open fun setTypeName(name: String) {
        // Changes the current details in place; if typeDetails is null the name is not stored, but
        // the value is still reposted.
        detailsLiveData.postValue(detailsLiveData.value?.apply {
            typeDetails?.name = name
        })
    }

    /**
     * Saves the current event and updates its reminders
     */
    open fun saveEvent() {
        // savedDetails keeps the baseline from before this save, so the catch block can restore
        // its reminders.
        detailsLiveData.value?.let { result ->
            val savedDetails = previousDetails
            if (result.id > 0) {
                // when edit exist event
                when (result.notify) {
                    // notify option was switched on, so add set notifications for the future
                    1 -> {
                        // For an existing event, reminders switch before the store runs: if the
                        // baseline had a reminder at 8:00 and the edit moves it to 9:00, the 8:00
                        // one is cancelled and 9:00 is scheduled.
                        ReminderInteractor.cancelReminders(context, previousDetails)

                        ReminderInteractor.scheduleReminders(context, result)
                        previousDetails = result.deepCopy()
                    }
                    else -> {
                        // notify was turned off, so cancel any notification possible
                        ReminderInteractor.cancelReminders(context, result)
                    }
                }
            }

            // viewModelScope runs on the main thread, and flowOn only moves the upstream save to
            // IO, so collect and the direct value assignment below run on main.
            viewModelScope.launch {
                // store the event asynchronously
                val saveFlow = if (result.id == 0L) { // create
                    userEventInteractor.addEvent(result)
                        .flowOn(Dispatchers.IO)
                } else { // update
                    userEventInteractor.editEvent(result)
                        .flowOn(Dispatchers.IO)
                }
                try {
                    saveFlow
                        .collect {
                            // success
                            detailsLiveData.postValue(detailsLiveData.value?.apply {
                                // The emitted value becomes the id, so the next save of a newly
                                // created event takes the update path.
                                id = it
                            })

                            // Runs for both new and existing events; for a new event this is the
                            // only scheduling step, because the earlier block is limited to id >
                            // 0.
                            if (result.notify == 1) {
                                // notify option was switched on, so add set notifications for the future
                                ReminderInteractor.cancelReminders(context, previousDetails)

                                ReminderInteractor.scheduleReminders(context, result)
                                previousDetails = result.deepCopy()
                            } else {
                                // notify was turned off, so cancel any notification possible
                                ReminderInteractor.cancelReminders(context, result)
                            }

                            // Labels depend on the type, for example type 3 gives ["symphtom"];
                            // any other type gives an empty list.
                            val labels = when (detailsLiveData.value?.type) {
                                1 -> listOf("drug_event")
                                2 -> listOf("measurment")
                                3 -> listOf("symphtom")
                                4 -> listOf("water")
                                else -> listOf()
                            }
                            eventLiveData.value = Event(MedsDetailsViewModel.SuccessAdditionEvent(labels))
                        }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Rollback applies only to existing events: the current reminders are
                    // cancelled, and the saved baseline is rescheduled only if its notify was 1.
                    if (result.id > 0) {
                        // the store did not complete, so the reminders of the last stored state are restored
                        ReminderInteractor.cancelReminders(context, result)
                        if (savedDetails.notify == 1) {
                            ReminderInteractor.scheduleReminders(context, savedDetails)
                        }
                        previousDetails = savedDetails
                    }
                    // Returning skips the back navigation, so the screen stays open after a failed
                    // save.
                    return@launch
                }
                // Back navigation is posted when the save succeeded or emitted nothing.
                postEvent(eventLiveData, NavigationBackEvent())
            }
        }
    }

    @AssistedInject.Factory
    interface Factory {
        /**
         * Only the bundle is supplied at creation; the other constructor arguments come from
         * injection.
         */
        fun create(@Assisted bundle: Bundle?): UserEventDetailsViewModel
    }
}
