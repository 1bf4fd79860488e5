/*
 * Sends reports from the report details screen, reached the way a reminder notification reaches
 * it. openReport signs in and stores the event through the interactor. It then launches the app
 * and asks the main tabs view model to open the kit screen with a reminder id in the bundle, and
 * waits until the report screen has loaded the event. Each test first presses the action button
 * with nothing entered and checks that the hint shows and sent() finds no report. It then enters a
 * value, presses again, and polls sent() until the stored report carries that value.
 */
package ru.jalsania.medkit.ui.reports.details

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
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
import ru.jalsania.medkit.ui.MedkitMedicinesTest.Companion.waitFor
import ru.jalsania.stolichki.StartApp
import ru.jalsania.stolichki.StolichkiApp
import ru.jalsania.stolichki.ui.tabs.MainTabsFragment
import ru.jalsania.stolichki.ui.tabs.MainTabsViewModel

/** Reports: a reminder opens its report screen, whose action button checks what was entered and sends the report. */
@RunWith(RobolectricTestRunner::class)
class MedkitReportSubmitTest {

    @After fun closeApp() = StartApp.closeLaunched()

    companion object {
        @BeforeClass @JvmStatic fun start() = StartApp.startBackend()
        @AfterClass @JvmStatic fun stop() = StartApp.stopBackend()
    }

    /**
     * A getter, so the component is looked up again on each use rather than kept from an earlier
     * launch.
     */
    private val kit get() = MedKitComponent.Builder.getInstance((RuntimeEnvironment.getApplication() as StolichkiApp).applicationComponent as CoreProvider) as DaggerMedKitComponent.MedKitComponentImpl

    /** Stores the event, then opens the kit as the event's reminder notification does; returns the report screen. */
    private fun openReport(event: UserEventDetailsVO): ReportDetailsFragment {
        signIn("79990001122")
        // The id from addEvent's first emitted value is kept on the event, because the reminder id
        // and sent() are both built from it.
        event.id = runBlocking(Dispatchers.IO) { (kit.userEventInteractorProvider.get() as UserEventInteractor).addEvent(event).first() }
        val activity = StartApp.launch()
        val tabs = all(activity.supportFragmentManager).first { it is MainTabsFragment }
        ViewModelProvider(tabs)[MainTabsViewModel::class.java].openScreen(Bundle().apply {
            // Built from the event id, "1" and the time, joined by hyphens; an event with id 7
            // gives "7-1-08:00".
            putString(MedkitHostFragment.EXTRA_DATA_NOTIFICATION_REMINDER_ID, "${event.id}-1-08:00")
        }, "my_drugs_kit_fragment_screen")
        // Waits until the report screen has loaded the event, so the screen's fields are in place
        // before the tests use them.
        waitFor { all(activity.supportFragmentManager).any { it is ReportDetailsFragment && it.viewModel.userEventDetails.value != null } }
        return all(activity.supportFragmentManager).first { it is ReportDetailsFragment } as ReportDetailsFragment
    }

    /**
     * Blocks on the IO dispatcher for the first list of the event's reports, passing empty strings
     * as both other arguments.
     */
    private fun sent(eventId: Long) = runBlocking(Dispatchers.IO) {
        (kit.reportInteractorProvider.get() as ReportInteractor).getReportListByEvent(eventId, "", "").first().reports
    }

    @Test
    fun emptyValueRefusedThenEnteredValueSent() {
        val event = UserEventDetailsVO(type = 2).apply { typeDetails.id = 2; typeDetails.name = "Сахар в крови" }
        val screen = openReport(event)
        val values = screen.vb.measurementItem.measurementValue
        // Waits for the first value card, so the value field is shown before the first press.
        waitFor { values.card1.isVisible }

        screen.vb.actionButton.performClick()
        idle()
        assertTrue(values.errorText.isVisible)
        // The empty value is refused before sending, so no report exists yet for the event.
        assertTrue(sent(event.id).isEmpty())

        values.value1.setText("5.6")
        screen.vb.actionButton.performClick()
        idle()
        assertFalse(values.errorText.isVisible)
        // Sending finishes later, so this polls instead of reading at once.
        waitFor { sent(event.id).isNotEmpty() }
        val measured = sent(event.id).single().typeDetails.measurements.single()
        // The entered text "5.6" comes back as one measurement keyed "glucose" with value 5.6f.
        assertEquals("glucose" to 5.6f, measured.key to measured.value)
    }

    /** A symptom needs its well-being chosen: without it the hint shows and nothing is sent. */
    @Test
    fun symptomSentOnceWellBeingChosen() {
        val event = UserEventDetailsVO(type = 3).apply { typeDetails.id = 1; typeDetails.name = "Головная боль" }
        val screen = openReport(event)
        val wellBeing = screen.vb.symptomItem.wellBeingItem

        screen.vb.actionButton.performClick()
        idle()
        // Pressing without a choice shows the well-being details.
        assertTrue(wellBeing.details.isVisible)
        assertTrue(sent(event.id).isEmpty())

        wellBeing.option2.performClick()
        screen.vb.actionButton.performClick()
        idle()
        assertFalse(wellBeing.details.isVisible)
        waitFor { sent(event.id).isNotEmpty() }
        // Choosing option2 is stored as the single measurement with value 2f.
        assertEquals(2f, sent(event.id).single().typeDetails.measurements.single().value)
    }
}
