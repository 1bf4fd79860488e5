/*
 * Drives the whole started app against the backend that StartApp starts once for the class. It
 * reuses MedkitMedicinesTest's helpers to open a medicine's event and to fill its schedule through
 * the real dialogs. Alarms and notifications are read from Robolectric's shadow AlarmManager and
 * NotificationManager, and the alarm is fired by hand rather than by waiting. The backend starts
 * before all tests and stops after them. Each test's launched app is closed after it.
 */
package ru.jalsania.medkit.notifications

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import org.junit.After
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
import org.robolectric.shadows.ShadowAlarmManager
import ru.jalsania.medkit.R
import ru.jalsania.medkit.model.product.vo.ProductVO
import ru.jalsania.medkit.ui.MedkitHostFragment
import ru.jalsania.medkit.ui.MedkitMedicinesTest.Companion.all
import ru.jalsania.medkit.ui.MedkitMedicinesTest.Companion.choose
import ru.jalsania.medkit.ui.MedkitMedicinesTest.Companion.idle
import ru.jalsania.medkit.ui.MedkitMedicinesTest.Companion.openMedicineEvent
import ru.jalsania.medkit.ui.MedkitMedicinesTest.Companion.pickTime
import ru.jalsania.medkit.ui.user_event.details.child_fragments.NotificationsFragment
import ru.jalsania.medkit.ui.user_event.details.child_fragments.schedule.ScheduleFragment
import ru.jalsania.stolichki.StartApp

/**
 * Job 3 of the medicine kit: in the started app, a medicine's event given a daily schedule of two
 * times and notifications is saved with an alarm for each time; the alarm fires through the
 * AlarmManager, the receiver (registered in the manifest) shows its notification and sets the next
 * day's alarm, and the notification opens the kit.
 */
@RunWith(RobolectricTestRunner::class)
class MedkitReminderAlarmTest {

    /**
     * Closes the app this test launched, so the next test starts its own.
     */
    @After fun closeApp() = StartApp.closeLaunched()

    companion object {
        @BeforeClass @JvmStatic fun start() = StartApp.startBackend()
        @AfterClass @JvmStatic fun stop() = StartApp.stopBackend()
    }

    @Test
    fun firedReminderNotifiesAndOpensKit() {
        // A static shadow setting, made before anything is scheduled, so that
        // canScheduleExactAlarms reports true.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val activity = openMedicineEvent(ProductVO(101, "Парацетамол таблетки 500 мг, 20 шт.", price = 45f, priceDiscount = 39f))
        val fm = activity.supportFragmentManager
        val schedule = all(fm).first { it is ScheduleFragment } as ScheduleFragment
        // Opens the schedule's type list. The choice below takes its second row.
        schedule.viewBinding.unitModeSelection.root.performClick()
        idle()
        // Daily, X times a day; each tap of the add row asks for one more time.
        choose(activity, 1)
        schedule.viewBinding.unitDuration.root.performClick()
        idle()
        // Sets the first picker to 08:00 and applies it. The second picker below gives 20:00, so
        // two times are saved.
        pickTime(activity, 8, 0)
        schedule.viewBinding.unitDuration.root.performClick()
        idle()
        pickTime(activity, 20, 0)
        // Turns on notifications in the event's notifications child fragment.
        all(fm).first { it is NotificationsFragment }.requireView().findViewById<View>(R.id.notification_switch)!!.performClick()
        idle()
        activity.window.decorView.findViewById<View>(R.id.save_button)!!.performClick()

        val context: Context = RuntimeEnvironment.getApplication()
        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java)!!)
        // Saving goes over the network, so the looper is idled for up to 30 rounds until both
        // alarms appear. The assert then requires exactly two, one for each time.
        repeat(30) { if (alarms.scheduledAlarms.size < 2) idle() }
        assertEquals(2, alarms.scheduledAlarms.size)
        val first = alarms.peekNextScheduledAlarm()!!
        // Firing sends the alarm's PendingIntent, which reaches the manifest receiver.
        alarms.fireAlarm(first)
        idle()

        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java)!!).allNotifications
        // Exactly one notification results from the one fired alarm.
        assertEquals(1, notifications.size)
        val next = alarms.peekNextScheduledAlarm()
        assertNotNull(next)
        // The earliest alarm still pending must lie after the one just fired.
        assertTrue(next!!.triggerAtMs > first.triggerAtMs)

        // The intent that the notification's content PendingIntent would send.
        val opened = shadowOf(notifications[0].contentIntent).savedIntent
        @Suppress("UNCHECKED_CAST")
        val main = Robolectric.buildActivity(Class.forName(opened.resolveActivity(context.packageManager).className) as Class<FragmentActivity>, opened).setup().get()
        idle()
        // The kit's host fragment is searched for through every nested fragment manager.
        assertTrue(all(main.supportFragmentManager).any { it is MedkitHostFragment })
    }
}
