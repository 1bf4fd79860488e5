package ru.jalsania.medkit.notifications

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import androidx.fragment.app.FragmentActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.jalsania.medkit.model.user_event.vo.TimeDoseVO
import ru.jalsania.medkit.model.user_event.vo.UserEventDetailsVO
import ru.jalsania.medkit.ui.MedkitHostFragment
import ru.jalsania.medkit.ui.MedkitMedicinesTest.Companion.all
import ru.jalsania.medkit.ui.MedkitMedicinesTest.Companion.idle
import ru.jalsania.medkit.ui.MedkitMedicinesTest.Companion.signIn
import ru.jalsania.stolichki.StartApp

/**
 * Job 3 of the medicine kit: in the started app a scheduled intake reminder fires through the
 * AlarmManager, the receiver (registered in the manifest) shows its notification and sets the next
 * day's alarm, and the notification opens the kit.
 */
@RunWith(RobolectricTestRunner::class)
class MedkitReminderAlarmTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = StartApp.startBackend()
        @AfterClass @JvmStatic fun stop() = StartApp.stopBackend()
    }

    @Test
    fun firedReminderNotifiesAndOpensKit() {
        signIn("79990001122")
        StartApp.launch()
        val context: Context = RuntimeEnvironment.getApplication()
        val event = UserEventDetailsVO(id = 42, type = 1).apply {
            typeDetails.name = "Aspirin"
            schedules[0].typeId = 1
        }
        ReminderManager.scheduleReminder(context, TimeDoseVO("08:00", 1f, 0), event, null)

        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java)!!)
        val first = alarms.peekNextScheduledAlarm()!!
        alarms.fireAlarm(first)
        idle()

        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java)!!).allNotifications
        assertEquals(1, notifications.size)
        val next = alarms.peekNextScheduledAlarm()
        assertNotNull(next)
        assertTrue(next!!.triggerAtMs > first.triggerAtMs)

        val opened = shadowOf(notifications[0].contentIntent).savedIntent
        @Suppress("UNCHECKED_CAST")
        val main = Robolectric.buildActivity(Class.forName(opened.resolveActivity(context.packageManager).className) as Class<FragmentActivity>, opened).setup().get()
        idle()
        assertTrue(all(main.supportFragmentManager).any { it is MedkitHostFragment })
    }
}
