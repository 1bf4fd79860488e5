/*
 * Schedules medication reminders for the signed-in user's events. runSync makes one pass: it loads
 * the units and events, fetches each event's details, attaches the linked drug's dosage unit to
 * type 1 events, and schedules alarms for events with notify set. subscribeOnActualReminders runs
 * a pass at once and then again on each true auth event. The companion functions check whether a
 * schedule's time is still ahead, then register alarms through ReminderManager or cancel them.
 * Those functions read only the first schedule of an event.
 */
package ru.jalsania.medkit.interactor

import android.content.Context
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import kotlinx.coroutines.flow.filter
import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.medkit.model.meds.mapper.MedsDetailsMapper
import ru.jalsania.medkit.model.unit.mapper.UnitMapper
import ru.jalsania.medkit.model.unit.vo.UnitVO
import ru.jalsania.medkit.model.user_event.mapper.UserEventDetailsMapper
import ru.jalsania.medkit.model.user_event.mapper.UserEventMapper
import ru.jalsania.medkit.model.user_event.vo.UserEventDetailsVO
import ru.jalsania.medkit.notifications.ReminderManager
import ru.jalsania.medkit.repository.MedsRepository
import ru.jalsania.medkit.repository.UnitsRepository
import ru.jalsania.medkit.repository.UserEventRepository
import ru.jalsania.model.repository.UserRepository

@Singleton
class ReminderInteractor(
    private val context: Context,
    private val userRepository: UserRepository,
    private val unitsRepository: UnitsRepository,
    private val userEventRepository: UserEventRepository,
    private val medsRepository: MedsRepository
) {

    /**
     * Any Throwable thrown inside is returned as Error. An exception on one event ends the loop,
     * so the events after it are not scheduled in that pass.
     */
    suspend fun runSync(): RequestResult<Unit> {
        try {
            // Runs before any repository read. If it throws, the catch turns the failure into an
            // Error result.
            userRepository.requireAuthorizedSuspend()
            // Units are fetched once per pass and reused for every event's lookup.
            val units = UnitMapper.transform(unitsRepository.getUnits())
            val userEvents = userEventRepository.getEvents().map {
                UserEventMapper.transform(it)
            }
            userEvents.forEach { userEvent ->
                val details = UserEventDetailsMapper.transform(userEventRepository.mMedKitRestApi.getUserEventDetails(userEvent.id))
                // Type 1 events carry medication details with a dosage unit
                if (userEvent.type == 1) {
                    // The drug is looked up by the event's typeDetails.id.
                    val meds = MedsDetailsMapper.transform(medsRepository.mMedKitRestApi.getDrugDetails(userEvent.typeDetails.id))
                    // If no unit's id matches meds.amount.unit, an empty UnitVO is set instead of
                    // leaving the old value.
                    details.unit = units.firstOrNull { it.id == meds.amount.unit } ?: UnitVO()
                }
                // Only notify == 1 schedules alarms. Other values skip the event, and this pass
                // cancels nothing.
                if (details.notify == 1) {
                    scheduleReminders(context, details)
                }
            }
            return RequestResult.Success(Unit)
        } catch (e: Throwable) {
            return RequestResult.Error(e)
        }
    }


    /**
     * Schedules the reminders of the user's current events now and again after each sign-in.
     */
    suspend fun subscribeOnActualReminders() {
        runSync()
        // collect suspends for as long as authEvents keeps emitting, so this function returns only
        // if that flow completes.
        userRepository.authEvents.filter { it }.collect { runSync() }
    }

    companion object {

        /**
         * Returns true when startDate is null. Otherwise it builds the time on startDate's day and
         * returns false only if that time has already passed. A time without ':' uses the whole
         * string as both hour and minute, so "9" becomes 09:09. Callers pass finishDate as
         * startDate.
         */
        fun isScheduleActive(
            startDate: Date?,
            scheduleTime: String,
            scheduleTimeEnd: String,
            scheduleInterval: Int,
            repeat: Boolean
        ): Boolean {
            startDate?.let {
                val calendar = Calendar.getInstance().apply {
                    timeInMillis = startDate.time
                    set(Calendar.HOUR_OF_DAY, scheduleTime.substringBefore(":").toInt())
                    set(Calendar.MINUTE, scheduleTime.substringAfter(":", scheduleTime).toInt())
                    set(Calendar.SECOND, 0)
                }
                if (repeat && scheduleTimeEnd.isNotEmpty()) {
                    // The end time is set on startDate's day.
                    val calendarEnd = Calendar.getInstance().apply {
                        timeInMillis = startDate.time
                        set(Calendar.HOUR_OF_DAY, scheduleTimeEnd.substringBefore(":").toInt())
                        set(Calendar.MINUTE, scheduleTimeEnd.substringAfter(":", scheduleTimeEnd).toInt())
                        set(Calendar.SECOND, 0)
                    }
                    // Steps forward by interval hours while the next step stays strictly before
                    // the end time, which leaves the last slot before the end. Example: start
                    // 08:00, end 20:00, interval 4 gives 08 → 12 → 16. The next step, 16 + 4 = 20,
                    // is not before 20, so the loop stops at 16.
                    while (calendar.timeInMillis + TimeUnit.HOURS.toMillis(scheduleInterval.toLong()) < calendarEnd.timeInMillis) {
                        calendar.add(Calendar.HOUR_OF_DAY, scheduleInterval)
                    }
                }
                // Compared with the current time. For repeating schedules, this means the check
                // passes only while the last slot is still ahead.
                if (calendar.timeInMillis < Calendar.getInstance().timeInMillis) {
                    return false
                }
            }
            return true
        }

        /**
         * Requires at least one schedule. Cancel keys are "id-dayOfWeek-time". Non-type-2
         * schedules cancel one alarm per time entry. Type 2 cancels only the key of its first
         * entry.
         */
        fun cancelReminders(context: Context, eventDetails: UserEventDetailsVO) {
            if (eventDetails.schedules[0].timeList.isNotEmpty()) {
                // Schedule type 2 repeats by interval between a start and an end time
                if (eventDetails.schedules[0].typeId != 2L) {
                    eventDetails.schedules[0].timeList.forEachIndexed { _, it ->
                        ReminderManager.cancelAlarm(
                            context = context,
                            data = "${eventDetails.id}-${it.dayOfWeek}-${it.time}"
                        )
                    }
                } else {
                    ReminderManager.cancelAlarm(
                        context = context,
                        data = "${eventDetails.id}-${eventDetails.schedules[0].timeList[0].dayOfWeek}-${eventDetails.schedules[0].timeList[0].time}"
                    )
                }
            }
        }

        fun scheduleReminders(context: Context, userEventDetails: UserEventDetailsVO) {
            if (userEventDetails.schedules[0].timeList.isNotEmpty()) {
                // Schedule type 2 repeats by interval between a start and an end time
                if (userEventDetails.schedules[0].typeId != 2L) {
                    // Each time entry is checked against finishDate on its own and scheduled with
                    // no next dose.
                    userEventDetails.schedules[0].timeList.forEachIndexed { _, it ->
                        if (isScheduleActive(
                                userEventDetails.finishDate,
                                it.time,
                                "",
                                0,
                                false
                            )
                        ) {
                            ReminderManager.scheduleReminder(
                                context = context,
                                timeDose = it,
                                userEvent = userEventDetails,
                                nextTimeDose = null
                            )
                        }
                    }
                } else {
                    // Type 2 needs at least two time entries: entry 0 is the start and entry 1 is
                    // the end, and the interval is in hours. A single reminder is scheduled, with
                    // the end entry passed as nextTimeDose.
                    if (isScheduleActive(
                            userEventDetails.finishDate,
                            userEventDetails.schedules[0].timeList[0].time,
                            userEventDetails.schedules[0].timeList[1].time,
                            userEventDetails.schedules[0].interval,
                            true
                        )
                    ) {
                        ReminderManager.scheduleReminder(
                            context = context,
                            timeDose = userEventDetails.schedules[0].timeList[0],
                            userEvent = userEventDetails,
                            nextTimeDose = userEventDetails.schedules[0].timeList[1]
                        )
                    }
                }
            }
        }
    }
}
