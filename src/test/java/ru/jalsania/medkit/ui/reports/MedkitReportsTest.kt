/*
 * Holds two report tests. The first writes a medicine and its daily event straight through the
 * interactors of the Dagger medkit component, with no UI involved. It then opens the reports
 * calendar and checks that today's single planned report is requested and shown. Next it opens
 * that report, presses its action button and reads the report list again to find it marked done.
 * The second test drives the custom-period dialog and checks that each date field shows only the
 * date its own picker set.
 */
package ru.jalsania.medkit.ui.reports

import android.view.View
import android.widget.DatePicker
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Calendar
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
import ru.jalsania.medkit.ui.MedkitFragment
import ru.jalsania.medkit.ui.MedkitMedicinesTest.Companion.all
import ru.jalsania.medkit.ui.MedkitMedicinesTest.Companion.idle
import ru.jalsania.medkit.ui.MedkitMedicinesTest.Companion.waitFor
import ru.jalsania.medkit.ui.MedkitMedicinesTest.Companion.openKit
import ru.jalsania.medkit.ui.dialogs.report.DatePickerBottomDialogFragment
import ru.jalsania.medkit.ui.dialogs.report.SelectDateDialogFragment
import ru.jalsania.medkit.ui.reports.calendar.CalendarEventFragment
import ru.jalsania.medkit.ui.reports.details.ReportDetailsFragment
import ru.jalsania.stolichki.StartApp
import ru.jalsania.stolichki.StolichkiApp

/**
 * Reports: an intake a medicine's schedule plans today (its event saved with no colour) shows in the
 * reports' calendar, and its report screen reports it.
 */
@RunWith(RobolectricTestRunner::class)
class MedkitReportsTest {

    @After fun closeApp() = StartApp.closeLaunched()

    companion object {
        @BeforeClass @JvmStatic fun start() = StartApp.startBackend()
        @AfterClass @JvmStatic fun stop() = StartApp.stopBackend()
    }

    /** A phone's height: on Robolectric's default screen the month ends the calendar's page. */
    @Test
    @Config(qualifiers = "h800dp")
    fun todaysPlannedIntakeIsReportedFromCalendar() {
        val activity = openKit(null)
        // A kit with no events yet says so on its events tab (the list's empty layout).
        waitFor { "Событий пока нет" in StartApp.visibleTexts(activity.window.decorView) }
        val fm = activity.supportFragmentManager
        val app = RuntimeEnvironment.getApplication() as StolichkiApp
        // The cast to the generated component class exposes its interactor providers, which the
        // test uses to write data without going through screens.
        val kit = MedKitComponent.Builder.getInstance(app.applicationComponent as CoreProvider) as DaggerMedKitComponent.MedKitComponentImpl
        // For example, 10 January 2024 gives "2024-01-10"; the same string is checked in the
        // request, in the calendar's dates and in getReportList.
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        // Blocks on the IO dispatcher until each flow's first value arrives, so the medicine and
        // event exist before the calendar is opened.
        runBlocking(Dispatchers.IO) {
            // The first value addMed emits is the new drug's id, which links the event to the
            // medicine.
            val drugId = (kit.medsInteractorProvider.get() as MedsInteractor).addMed(MedsDetailsVO(drugDetails = DrugDetailsVO(name = "Аспирин"))).first()
            // The medicine's event, daily at 08:00, as its schedule row saves it with no colour picked.
            val event = UserEventDetailsVO(type = 1).apply {
                typeDetails.id = drugId
                typeDetails.name = "Аспирин"
                schedules[0].typeId = 1
                addTimeDose("08:00", 1f)
            }
            (kit.userEventInteractorProvider.get() as UserEventInteractor).addEvent(event).first()
        }

        val main = all(fm).first { it is ReportMainFragment } as ReportMainFragment
        // This click on the first layout opens the calendar.
        main.vb.firstLayout.performClick()
        // Looks the calendar up again on each call because it appears only after the click;
        // firstOrNull lets the wait below poll while it is still absent.
        fun calendar() = all(fm).filterIsInstance<CalendarEventFragment>().firstOrNull()
        waitFor { calendar()?.viewModel?.reports?.value != null }

        val calendar = calendar()!!
        assertTrue(StartApp.backend.received().any { it.startsWith("GET medcab2/reports?date=$today") })
        // single() fails if the calendar holds no report or more than one, so the event must yield
        // exactly one planned report today.
        val planned = calendar.viewModel.reports.value!!.reports.single()
        // Three checks sit in one list so a failure shows all of them: status 0 before reporting,
        // the medicine's name, and today as the only date.
        assertEquals(listOf(0, "Аспирин", listOf(today)), listOf(planned.status, planned.typeDetails.name, calendar.viewModel.reports.value!!.dates.map { it.date }))

        val list = calendar.requireView().findViewById<RecyclerView>(R.id.ll_report_container)!!
        // Waits until the list has laid out its first row, since clicking needs its view holder.
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        // The action button is pressed only after the details screen has loaded its medicine, or
        // the report could be sent without it.
        waitFor { all(fm).any { it is ReportDetailsFragment && it.viewModel.medsDetails.value != null } }
        (all(fm).first { it is ReportDetailsFragment } as ReportDetailsFragment).vb.actionButton.performClick()
        waitFor { StartApp.backend.received().any { it.startsWith("PATCH medcab2/reports/${planned.id}") } }
        // The report is read back through the interactor rather than from the UI; after the PATCH
        // its status should be 1 and its id unchanged.
        val reported = runBlocking(Dispatchers.IO) { (kit.reportInteractorProvider.get() as ReportInteractor).getReportList(today).first() }.reports.single()
        assertEquals(planned.id to 1, reported.id to reported.status)
    }

    /** A custom period's dates: each field takes the date its own picker gave, the other keeps its own. */
    @Test
    fun eachDateFieldTakesItsOwnPickedDate() {
        val fm = openKit(null).supportFragmentManager
        // Navigates straight to the period dialog by destination id, without going through the
        // kit's buttons.
        NavHostFragment.findNavController(all(fm).first { it is MedkitFragment }).navigate(R.id.selectDateDialog)
        idle()
        val dialog = all(fm).first { it is SelectDateDialogFragment } as SelectDateDialogFragment
        // Opens the picker for one field, sets 2024, month 0 (January, zero-based both here and in
        // Calendar) and the given day, and confirms. It returns the text that field should then
        // show, built with the dialog's own dateFormat so the test does not fix a format.
        fun pick(field: Int, day: Int): String {
            dialog.requireView().findViewById<View>(field)!!.performClick()
            idle()
            val picker = all(fm).first { it is DatePickerBottomDialogFragment }.requireView()
            picker.findViewById<DatePicker>(R.id.date_picker)!!.updateDate(2024, 0, day)
            picker.findViewById<View>(R.id.date_picker_done_text)!!.performClick()
            idle()
            return dialog.dateFormat.format(Calendar.getInstance().apply { set(2024, 0, day) }.time)
        }
        // The two fields get different days, 10 and 20 January 2024, so a picked date landing in
        // the wrong field, or overwriting the other, shows as a mismatch.
        val picked = listOf(pick(R.id.month_text, 10), pick(R.id.year_text, 20))
        assertEquals(picked, listOf(R.id.month_text, R.id.year_text).map { dialog.requireView().findViewById<TextView>(it)!!.text.toString() })
    }
}
