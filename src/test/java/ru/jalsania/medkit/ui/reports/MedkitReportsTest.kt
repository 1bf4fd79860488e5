package ru.jalsania.medkit.ui.reports

import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
import ru.jalsania.medkit.ui.MedkitMedicinesTest.Companion.all
import ru.jalsania.medkit.ui.MedkitMedicinesTest.Companion.waitFor
import ru.jalsania.medkit.ui.MedkitMedicinesTest.Companion.openKit
import ru.jalsania.medkit.ui.reports.calendar.CalendarEventFragment
import ru.jalsania.stolichki.StartApp
import ru.jalsania.stolichki.StolichkiApp

/** Reports: an intake reported today shows in the reports' calendar, on today's marked day. */
@RunWith(RobolectricTestRunner::class)
class MedkitReportsTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = StartApp.startBackend()
        @AfterClass @JvmStatic fun stop() = StartApp.stopBackend()
    }

    @Test
    fun todaysReportShowsInCalendar() {
        val activity = openKit(null)
        val app = RuntimeEnvironment.getApplication() as StolichkiApp
        val kit = MedKitComponent.Builder.getInstance(app.applicationComponent as CoreProvider) as DaggerMedKitComponent.MedKitComponentImpl
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        runBlocking(Dispatchers.IO) {
            val event = UserEventDetailsVO(type = 1).apply { typeDetails.name = "Аспирин"; color = "#FF0000" }
            val eventId = (kit.userEventInteractorProvider.get() as UserEventInteractor).addEvent(event).first()
            (kit.reportInteractorProvider.get() as ReportInteractor).sendReport(eventId, "$today 08:00:00", "$today 08:00:00", 1, 1f).first()
        }

        val main = all(activity.supportFragmentManager).first { it is ReportMainFragment } as ReportMainFragment
        main.vb.firstLayout.performClick()
        fun calendar() = all(activity.supportFragmentManager).filterIsInstance<CalendarEventFragment>().firstOrNull()
        waitFor { calendar()?.viewModel?.reports?.value != null }

        val calendar = calendar()!!
        assertTrue(StartApp.backend.received().any { it.startsWith("GET medcab2/reports?date=$today") })
        val reports = calendar.viewModel.reports.value!!
        assertEquals(1, reports.reports.size)
        assertEquals(listOf(today), reports.dates.map { it.date })
    }
}
