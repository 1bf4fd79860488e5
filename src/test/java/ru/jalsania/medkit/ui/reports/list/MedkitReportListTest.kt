/*
 * Drives the kit's reports screens under Robolectric against a backend that the companion starts
 * once for the class and stops after it. Each test first seeds data directly through interactors
 * taken from the kit's Dagger component. It blocks on the IO dispatcher until the first value of
 * each flow returns, so the data exists before any screen loads. Only then does it navigate by
 * tapping shown texts and polling with waitFor. The first test checks the round trip between the
 * period row and its sheet, and the requests that round trip sends. The second test checks where
 * the chart puts the values of reports that carry different numbers of values.
 */
package ru.jalsania.medkit.ui.reports.list

import android.view.View
import android.widget.RadioButton
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.jalsania.core.di.provider.CoreProvider
import ru.jalsania.medkit.R
import ru.jalsania.medkit.di.component.DaggerMedKitComponent
import ru.jalsania.medkit.di.component.MedKitComponent
import ru.jalsania.medkit.interactor.MedsInteractor
import ru.jalsania.medkit.interactor.ReportInteractor
import ru.jalsania.medkit.interactor.UserEventInteractor
import ru.jalsania.medkit.model.meds.vo.DrugDetailsVO
import ru.jalsania.medkit.model.meds.vo.details.MedsDetailsVO
import ru.jalsania.medkit.model.user_event.vo.UserEventDetailsVO
import ru.jalsania.medkit.network.request.measurments.DimensionBody
import ru.jalsania.medkit.ui.MedkitMedicinesTest.Companion.all
import ru.jalsania.medkit.ui.MedkitMedicinesTest.Companion.openKitFromProfile
import ru.jalsania.medkit.ui.MedkitMedicinesTest.Companion.shown
import ru.jalsania.medkit.ui.MedkitMedicinesTest.Companion.tap
import ru.jalsania.medkit.ui.MedkitMedicinesTest.Companion.waitFor
import ru.jalsania.medkit.ui.dialogs.report.ChooseReportPeriodDialogFragment
import ru.jalsania.medkit.ui.reports.ReportEventListFragment
import ru.jalsania.stolichki.StartApp
import ru.jalsania.stolichki.StolichkiApp

/** An event's reports: the period they cover is picked in its sheet. */
@RunWith(RobolectricTestRunner::class)
class MedkitReportListTest {

    /**
     * Runs after every test in the class, so each test launches its own activity through
     * openKitFromProfile.
     */
    @After fun closeApp() = StartApp.closeLaunched()

    companion object {
        // The backend lives for the whole class; assertions read what it received through
        // StartApp.backend.received().
        @BeforeClass @JvmStatic fun start() = StartApp.startBackend()
        @AfterClass @JvmStatic fun stop() = StartApp.stopBackend()
    }

    /**
     * "Отчёты по событиям", an event: its reports cover the last seven days; tapping that period
     * opens its sheet with that period chosen, and each one chosen there is loaded as it closes.
     */
    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun periodIsPickedInItsSheet() {
        val activity = openKitFromProfile()
        val fm = activity.supportFragmentManager
        val app = RuntimeEnvironment.getApplication() as StolichkiApp
        // The component is cast to its generated implementation to reach its interactor providers,
        // which create data without going through screens.
        val kit = MedKitComponent.Builder.getInstance(app.applicationComponent as CoreProvider) as DaggerMedKitComponent.MedKitComponentImpl
        runBlocking(Dispatchers.IO) {
            // first() waits for the flow's first value, the new medicine's id, which the event
            // below points at through typeDetails.id.
            val drugId = (kit.medsInteractorProvider.get() as MedsInteractor).addMed(MedsDetailsVO(drugDetails = DrugDetailsVO(name = "Аспирин"))).first()
            (kit.userEventInteractorProvider.get() as UserEventInteractor).addEvent(UserEventDetailsVO(type = 1).apply {
                typeDetails.id = drugId
                typeDetails.name = "Аспирин"
            }).first()
        }
        tap(shown("Отчёты")!!)
        tap(shown("Отчёты по событиям")!!)
        // A local function rather than a value: each call looks the fragment and its recycler up
        // again, so waitFor can poll until the list exists and has bound its first row.
        fun events() = all(fm).filterIsInstance<ReportEventListFragment>().firstOrNull()?.vb?.eventsRecyclerView
        waitFor { events()?.findViewHolderForAdapterPosition(0) != null }
        // Tapping the first event row opens ReportListByEventFragment, which the next line finds
        // by type.
        tap(events()!!.findViewHolderForAdapterPosition(0)!!.itemView)
        val reports = all(fm).first { it is ReportListByEventFragment } as ReportListByEventFragment
        // Position 1 of the reports list holds the period row; its R.id.period_text is the text
        // the sheet's options are compared with.
        fun period() = reports.vb.recyclerView.findViewHolderForAdapterPosition(1)?.itemView
        waitFor { period() != null }
        val week = period()!!.findViewById<android.widget.TextView>(R.id.period_text)!!.text.toString()

        tap(period()!!)
        val sheet = all(fm).first { it is ChooseReportPeriodDialogFragment } as ChooseReportPeriodDialogFragment
        // The sheet opens with rbDay checked and tvDay showing the same text as the row, so the
        // row's period is the one the sheet marks as chosen.
        assertTrue(sheet.vb.rbDay.isChecked)
        assertEquals(week, sheet.vb.tvDay.text.toString())
        // The text beside rbWeek is saved before the tap; the row must show it once the reports
        // for that choice are loaded, hence the polling.
        val yesterday = sheet.vb.tvWeek.text.toString()
        tap(sheet.vb.rbWeek)
        waitFor { period()?.findViewById<android.widget.TextView>(R.id.period_text)?.text?.toString() == yesterday }
        tap(period()!!)
        // last picks the most recently added sheet, the one this tap opened, rather than the
        // earlier one.
        val again = all(fm).last { it is ChooseReportPeriodDialogFragment } as ChooseReportPeriodDialogFragment
        // The reopened sheet marks the week option chosen in the previous round.
        assertTrue(again.vb.rbWeek.isChecked)
        val month = again.vb.tvMonth.text.toString()
        tap(again.vb.rbMonth)
        waitFor { period()?.findViewById<android.widget.TextView>(R.id.period_text)?.text?.toString() == month }
        // Two periods were chosen, so at least two GET requests under medcab2/reports/ must have
        // arrived; >= leaves room for any other report loads.
        assertTrue(StartApp.backend.received().count { it.startsWith("GET medcab2/reports/") } >= 2)
    }

    /**
     * A pressure's reports, one measured (both values) and one delayed (the single value a delay
     * sends): its chart keeps each report's values at that report's place.
     */
    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun chartTakesReportWithFewerValues() {
        val activity = openKitFromProfile()
        val fm = activity.supportFragmentManager
        val kit = MedKitComponent.Builder.getInstance((RuntimeEnvironment.getApplication() as StolichkiApp).applicationComponent as CoreProvider) as DaggerMedKitComponent.MedKitComponentImpl
        // Both reports are dated today, at 08:00 and at 09:00, so they fall inside the period the
        // list covers by default.
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        runBlocking(Dispatchers.IO) {
            val id = (kit.userEventInteractorProvider.get() as UserEventInteractor).addEvent(UserEventDetailsVO(type = 2).apply {
                typeDetails.id = 1
                typeDetails.name = "Давление"
            }).first()
            val reports = kit.reportInteractorProvider.get() as ReportInteractor
            // The first report carries two DimensionBody values and the second only one, so the
            // chart's data sets end up with different lengths.
            reports.sendReport(id, "$today 08:00", "$today 08:00", 1, tmpFiles = arrayListOf<Any>(DimensionBody("120", "systolic"), DimensionBody("80", "diastolic"))).first()
            reports.sendReport(id, "$today 09:00", "$today 09:00", 3, tmpFiles = arrayListOf<Any>(DimensionBody("0"))).first()
        }
        tap(shown("Отчёты")!!)
        tap(shown("Отчёты по событиям")!!)
        // The row is matched among the recycler's children by its visible text, not by adapter
        // position.
        fun row() = all(fm).filterIsInstance<ReportEventListFragment>().firstOrNull()?.vb?.eventsRecyclerView?.children?.firstOrNull { "Давление" in StartApp.visibleTexts(it) }
        waitFor { row() != null }
        tap(row()!!)
        val list = (all(fm).first { it is ReportListByEventFragment } as ReportListByEventFragment).vb.recyclerView
        // Position 2 of the reports list holds the item with the line chart; chart() is polled
        // until data has been set on it.
        fun chart() = list.findViewHolderForAdapterPosition(2)?.itemView?.findViewById<LineChart>(R.id.line_chart)
        // The expected x values work out as follows: the first data set has a point for each
        // report, at 0 and 1. The second data set has only x 0, from the report sent with two
        // values.
        waitFor { chart()?.data != null }
        // The delayed report has no second value: the second line has no point at its place.
        assertEquals(listOf(listOf(0f, 1f), listOf(0f)), chart()!!.data.dataSets.map { set -> set.entries.map { it.x } })
    }
}
