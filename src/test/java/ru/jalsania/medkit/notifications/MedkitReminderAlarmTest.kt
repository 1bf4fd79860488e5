package ru.jalsania.medkit.notifications

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.jalsania.medkit.model.user_event.vo.TimeDoseVO
import ru.jalsania.medkit.model.user_event.vo.UserEventDetailsVO

/**
 * Job 3 of the medicine kit: a scheduled intake reminder fires through the AlarmManager, the
 * receiver (registered in the manifest) shows its notification and sets the next day's alarm. The
 * app's start is not in the build yet, so a plain Application hosts it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MedkitReminderAlarmTest {

    @Test
    fun firedReminderShowsNotificationAndSchedulesNextDay() {
        val context: Context = RuntimeEnvironment.getApplication()
        val event = UserEventDetailsVO(id = 42, type = 1).apply {
            typeDetails.name = "Aspirin"
            schedules[0].typeId = 1
        }
        ReminderManager.scheduleReminder(context, TimeDoseVO("08:00", 1f, 0), event, null)

        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java)!!)
        val first = alarms.peekNextScheduledAlarm()
        assertNotNull(first)
        alarms.fireAlarm(first!!)
        shadowOf(Looper.getMainLooper()).idle()

        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java)!!).allNotifications
        assertEquals(1, notifications.size)
        val next = alarms.peekNextScheduledAlarm()
        assertNotNull(next)
        assertTrue(next!!.triggerAtMs > first.triggerAtMs)
    }
}
