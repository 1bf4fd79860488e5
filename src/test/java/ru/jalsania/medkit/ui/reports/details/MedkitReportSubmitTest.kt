package ru.jalsania.medkit.ui.reports.details

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.jalsania.core.di.provider.CoreProvider
import ru.jalsania.medkit.di.component.DaggerMedKitComponent
import ru.jalsania.medkit.di.component.MedKitComponent
import ru.jalsania.medkit.interactor.ReportInteractor
import ru.jalsania.medkit.interactor.UserEventInteractor
import ru.jalsania.medkit.model.user_event.vo.UserEventDetailsVO
import ru.jalsania.medkit.ui.MedkitHostFragment
import ru.jalsania.medkit.ui.MedkitMedicinesTest.Companion.all
import ru.jalsania.medkit.ui.MedkitMedicinesTest.Companion.idle
import ru.jalsania.medkit.ui.MedkitMedicinesTest.Companion.signIn
import ru.jalsania.stolichki.StartApp
import ru.jalsania.stolichki.StolichkiApp
import ru.jalsania.stolichki.ui.tabs.MainTabsFragment
import ru.jalsania.stolichki.ui.tabs.MainTabsViewModel

/** Reports: a measurement's reminder opens its report screen, whose action button checks and sends the value. */
@RunWith(RobolectricTestRunner::class)
class MedkitReportSubmitTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = StartApp.startBackend()
        @AfterClass @JvmStatic fun stop() = StartApp.stopBackend()
    }

    @Test
    fun emptyValueRefusedThenEnteredValueSent() {
        signIn("79990001122")
        val app = RuntimeEnvironment.getApplication() as StolichkiApp
        val kit = MedKitComponent.Builder.getInstance(app.applicationComponent as CoreProvider) as DaggerMedKitComponent.MedKitComponentImpl
        val eventId = runBlocking(Dispatchers.IO) {
            val event = UserEventDetailsVO(type = 2).apply { typeDetails.id = 2; typeDetails.name = "Сахар в крови" }
            (kit.userEventInteractorProvider.get() as UserEventInteractor).addEvent(event).first()
        }
        // As the reminder's notification opens the kit.
        val activity = StartApp.launch()
        val tabs = all(activity.supportFragmentManager).first { it is MainTabsFragment }
        ViewModelProvider(tabs)[MainTabsViewModel::class.java].openScreen(Bundle().apply {
            putString(MedkitHostFragment.EXTRA_DATA_NOTIFICATION_REMINDER_ID, "$eventId-1-08:00")
        }, "my_drugs_kit_fragment_screen")
        idle()
        val screen = all(activity.supportFragmentManager).first { it is ReportDetailsFragment } as ReportDetailsFragment
        val values = screen.vb.measurementItem.measurementValue
        assertTrue(values.card1.isVisible)

        screen.vb.actionButton.performClick()
        idle()
        assertTrue(values.errorText.isVisible)
        assertFalse(StartApp.backend.received().any { it.startsWith("POST medcab2/reports") })

        values.value1.setText("5.6")
        screen.vb.actionButton.performClick()
        idle()
        assertFalse(values.errorText.isVisible)
        val sent = runBlocking(Dispatchers.IO) {
            (kit.reportInteractorProvider.get() as ReportInteractor).getReportListByEvent(eventId, "", "").first()
        }
        val measured = sent.reports.single().typeDetails.measurements.single()
        assertEquals("glucose" to 5.6f, measured.key to measured.value)
    }
}
