/*
 * Calls ReminderInteractor directly with events built by hand, with no UI or backend and only a
 * plain Application. Its alarms are read back from the shadow AlarmManager, which each test starts
 * with empty.
 */
package ru.jalsania.medkit.notifications

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.os.Looper
import java.util.Calendar
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.jalsania.medkit.interactor.ReminderInteractor
import ru.jalsania.medkit.model.user_event.vo.TimeDoseVO
import ru.jalsania.medkit.model.user_event.vo.UserEventDetailsVO

/** When a reminder's alarm is set by its schedule type, and when an event's reminders stop. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MedkitReminderScheduleTest {

    /**
     * Getters, so every use reads the current application and its shadow.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    private val alarms get() = shadowOf(context.getSystemService(AlarmManager::class.java)!!)

    /**
     * Event 7, whose first schedule gets the given type id, interval and dose times.
     */
    private fun event(type: Long, interval: Int = 0, vararg times: TimeDoseVO) = UserEventDetailsVO(id = 7, type = 1).apply {
        typeDetails.name = "Aspirin"
        schedules[0].typeId = type
        schedules[0].interval = interval
        schedules[0].timeList.addAll(times)
    }

    /** The alarm set for a dose at midnight (always past), as days after today's midnight. */
    private fun daysAhead(event: UserEventDetailsVO): Int {
        // Schedules the event's reminders; the earliest alarm set is taken as its result.
        ReminderInteractor.scheduleReminders(context, event)
        val at = alarms.peekNextScheduledAlarm()!!.triggerAtMs
        val midnight = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        // Example: an alarm at tomorrow's midnight is 86,400,000 ms ahead, plus 3,600,000 gives
        // 90,000,000, and dividing by 86,400,000 gives 1. The added hour keeps a day that is one
        // hour short or long from rounding to the wrong count.
        return ((at - midnight.timeInMillis + 3_600_000) / 86_400_000).toInt()
    }

    @Test
    fun dailyAndEveryFewDaysMoveAPastDoseAhead() {
        assertEquals(1, daysAhead(event(1, 0, TimeDoseVO("00:00"))))
        // Empties the shadow's list, so the next peek sees only the second event's alarm.
        alarms.scheduledAlarms.clear()
        // Type 3 with interval 3 moves the past dose three days ahead.
        assertEquals(3, daysAhead(event(3, 3, TimeDoseVO("00:00"))))
    }

    @Test
    fun finishedEventSetsNoAlarmAndCancelStopsOne() {
        // The finish date is yesterday, so no alarm is set.
        ReminderInteractor.scheduleReminders(context, event(1, 0, TimeDoseVO("00:00")).apply { finishDate = Date(System.currentTimeMillis() - 86_400_000) })
        assertNull(alarms.peekNextScheduledAlarm())
        // With a null date this returns true, while Date(0) with "08:00" returns false.
        assertTrue(ReminderInteractor.isScheduleActive(null, "00:00", "", 0, false))
        assertFalse(ReminderInteractor.isScheduleActive(Date(0), "08:00", "", 0, false))

        val daily = event(1, 0, TimeDoseVO("00:00"))
        ReminderInteractor.scheduleReminders(context, daily)
        // Cancelling removes the alarm that was scheduled just before it.
        ReminderInteractor.cancelReminders(context, daily)
        assertNull(alarms.peekNextScheduledAlarm())
    }

    @Test
    fun intervalEventFinishedDaysAgoSetsNoAlarm() {
        // Type 2, interval 1, two times, and a finish date two days past: no alarm is set.
        ReminderInteractor.scheduleReminders(context, event(2, 1, TimeDoseVO("00:00"), TimeDoseVO("23:59")).apply { finishDate = Date(System.currentTimeMillis() - 2 * 86_400_000) })
        assertNull(alarms.peekNextScheduledAlarm())
    }

    @Test
    fun reminderWithSlashInConditionsNotifies() {
        // Conditions containing a slash; firing the alarm must still yield a notification.
        ReminderInteractor.scheduleReminders(context, event(1, 0, TimeDoseVO("00:00")).apply { typeDetails.conditions = "До/после еды" })
        alarms.fireAlarm(alarms.peekNextScheduledAlarm()!!)
        // Lets the work that the receiver posted to the main looper run before the notifications
        // are counted.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, shadowOf(context.getSystemService(NotificationManager::class.java)!!).allNotifications.size)
    }
}
