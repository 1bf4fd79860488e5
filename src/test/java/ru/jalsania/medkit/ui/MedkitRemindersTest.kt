/*
 * Checks that saving a kit medicine with a daily 08:00 intake both schedules an alarm and sends
 * the medicine and its event to the backend. The medicine details screen is opened with a product
 * in the bundle, and its event is filled in directly on the view model. The save click then starts
 * work that finishes later, so the test waits for Robolectric's shadow AlarmManager to hold an
 * alarm before it reads the backend's request log. The backend is started once for the class, and
 * the launched app is closed after each test.
 */
package ru.jalsania.medkit.ui

import android.app.AlarmManager
import android.os.Bundle
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import ru.jalsania.medkit.model.product.vo.ProductVO
import ru.jalsania.medkit.ui.MedkitMedicinesTest.Companion.all
import ru.jalsania.medkit.ui.MedkitMedicinesTest.Companion.waitFor
import ru.jalsania.medkit.ui.MedkitMedicinesTest.Companion.openKit
import ru.jalsania.medkit.ui.meds.details.MedsDetailsFragment
import ru.jalsania.stolichki.StartApp

/** An intake reminder set on a kit medicine (daily at 08:00) is stored as an event and its alarm set. */
@RunWith(RobolectricTestRunner::class)
class MedkitRemindersTest {

    @After fun closeApp() = StartApp.closeLaunched()

    companion object {
        @BeforeClass @JvmStatic fun start() = StartApp.startBackend()
        @AfterClass @JvmStatic fun stop() = StartApp.stopBackend()
    }

    @Test
    fun dailyIntakeReminderIsSavedAndScheduled() {
        // Makes the shadow report that exact alarms may be scheduled, so the alarm check below
        // does not depend on that permission.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val product = ProductVO(102, "Ибупрофен таблетки 200 мг, 50 шт.", price = 120f, priceDiscount = 120f)
        val activity = openKit(Bundle().apply { putParcelable(MedkitHostFragment.EXTRA_DATA_MEDKIT_PRODUCT_DATA, product) })
        // first throws if no MedsDetailsFragment is attached yet, which fails the test early
        // rather than at the click.
        val details = all(activity.supportFragmentManager).first { it is MedsDetailsFragment } as MedsDetailsFragment
        // What the schedule row's dialogs leave in the event: daily, one dose at 08:00, notified.
        details.viewModel.detailsLiveData.value!!.apply {
            schedules[0].typeId = 1
            addTimeDose("08:00", 1f)
            notify = 1
        }

        // This click is what saves the medicine and its event, and the checks below depend on it.
        details.vb.cartTabLayoutButton.performClick()

        val alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager::class.java)!!)
        // Saving finishes later, so this polls until an alarm exists; the request log is read only
        // after that.
        waitFor { alarms.peekNextScheduledAlarm() != null }
        val received = StartApp.backend.received()
        // Entries are checked by prefix, so query strings or ids after the path do not matter.
        assertTrue(received.any { it.startsWith("POST medcab2/drugs") })
        assertTrue(received.any { it.startsWith("POST medcab2/events") })
    }
}
