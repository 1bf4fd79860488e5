/*
 * Drives the kit's event details screen under Robolectric against a backend started once for the
 * class. Each test reaches UserEventDetailsFragment by one of four routes: the kit list, a
 * searched card, the events list or direct navigation. It then sets rows through their dialogs and
 * saves. Dialogs are found by type among all(fm): first where only one can exist, last where an
 * earlier sheet of the same type may still be listed. Results are checked in three places: the
 * screen's visible texts, the requests the backend received, and the event read back through
 * UserEventInteractor from the kit's Dagger component. Tests that save reminders first allow exact
 * alarms on the shadow AlarmManager.
 */
package ru.jalsania.medkit.ui.user_event

import android.os.Bundle
import android.os.Parcel
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.shadows.ShadowAlarmManager
import ru.jalsania.core.di.provider.CoreProvider
import ru.jalsania.medkit.R
import ru.jalsania.medkit.di.component.DaggerMedKitComponent
import ru.jalsania.medkit.ui.dialogs.ColorDialogFragment
import ru.jalsania.medkit.di.component.MedKitComponent
import ru.jalsania.medkit.interactor.UserEventInteractor
import ru.jalsania.medkit.ui.MedkitFragment
import ru.jalsania.medkit.ui.MedkitMedicinesTest.Companion.all
import ru.jalsania.medkit.ui.MedkitMedicinesTest.Companion.idle
import ru.jalsania.medkit.ui.MedkitMedicinesTest.Companion.choose
import ru.jalsania.medkit.ui.MedkitMedicinesTest.Companion.openKit
import ru.jalsania.medkit.ui.MedkitMedicinesTest.Companion.waitFor
import ru.jalsania.medkit.ui.MedkitMedicinesTest.Companion.openMedicineEvent
import ru.jalsania.medkit.ui.MedkitMedicinesTest.Companion.pickTime
import ru.jalsania.medkit.ui.MedkitMedicinesTest.Companion.openKitFromProfile
import ru.jalsania.medkit.ui.MedkitMedicinesTest.Companion.openCardFromSearch
import ru.jalsania.medkit.ui.MedkitMedicinesTest.Companion.shown
import ru.jalsania.medkit.ui.MedkitMedicinesTest.Companion.tap
import ru.jalsania.medkit.ui.meds.MedsFragment
import ru.jalsania.medkit.model.meds.vo.MedsVO
import ru.jalsania.medkit.ui.meds.adapter.MedsAdapterDelegate
import ru.jalsania.medkit.ui.dialogs.DatePickerDialogFragment
import ru.jalsania.medkit.ui.dialogs.DurationDialogFragment
import ru.jalsania.medkit.ui.dialogs.TimePickerDialogFragment
import android.app.AlarmManager
import androidx.fragment.app.FragmentActivity
import java.text.SimpleDateFormat
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.jalsania.medkit.model.product.vo.ProductVO
import ru.jalsania.medkit.model.unit.vo.UnitVO
import ru.jalsania.medkit.model.user_event.vo.UserEventDetailsVO
import ru.jalsania.medkit.model.user_event.vo.UserEventVO
import ru.jalsania.medkit.ui.dialogs.ScheduleDialogFragment
import ru.jalsania.medkit.ui.dialogs.WeekDaysDialogFragment
import ru.jalsania.medkit.ui.user_event.details.child_fragments.schedule.ScheduleFragment
import ru.jalsania.medkit.ui.user_event.details.UserEventDetailsFragment
import ru.jalsania.medkit.ui.user_event.details.child_fragments.ColorFragment
import ru.jalsania.medkit.ui.user_event.details.child_fragments.ConditionsFragment
import ru.jalsania.medkit.ui.user_event.details.child_fragments.UserEventNoteFragment
import ru.jalsania.medkit.ui.dialogs.user_event.UserEventEditTextDialogFragment
import ru.jalsania.medkit.ui.dialogs.user_event.UserEventStartDatePickerDialogFragment
import ru.jalsania.medkit.ui.dialogs.user_event.conditions.UserEventConditionsDialogFragment
import ru.jalsania.medkit.ui.user_event.list.UserEventListFragment
import ru.jalsania.medkit.ui.user_event.list.adapter.UserEventAdapterDelegateWithSwipe
import ru.jalsania.medkit.ui.MedkitMedicinesTest.Companion.signIn
import ru.jalsania.medkit.ui.MedkitMedicinesTest.Companion.swipeLeft
import ru.jalsania.medkit.ui.user_event.measurments.MeasurmentListFragment
import ru.jalsania.stolichki.StartApp
import ru.jalsania.stolichki.StolichkiApp
import android.content.Context
import javax.inject.Provider
import ru.jalsania.medkit.interactor.ReminderInteractor
import ru.jalsania.medkit.viewmodel.user_event.details.UserEventDetailsViewModel_AssistedFactory_Factory

/** Reminders made on the event details screen are stored with what their rows (schedule, colour, condition, note) set. */
@RunWith(RobolectricTestRunner::class)
class MedkitEventDetailsTest {

    /**
     * Runs after every test, so each test launches the app anew.
     */
    @After fun closeApp() = StartApp.closeLaunched()

    companion object {
        @BeforeClass @JvmStatic fun start() = StartApp.startBackend()
        @AfterClass @JvmStatic fun stop() = StartApp.stopBackend()
    }

    /** Each filter of the events list expands its own section. */
    @Test
    fun filterExpandsItsOwnSection() {
        val list = all(openKit(null).supportFragmentManager).first { it is UserEventListFragment } as UserEventListFragment
        // Only view model state is checked: each filter's click must set its own section's
        // expanded flag, and value!! fails the test if the flag was never set.
        list.vb.secondFilterTextView.performClick()
        assertTrue(list.viewModel.secondSectionExpanded.value!!)
        list.vb.thirdFilterTextView.performClick()
        assertTrue(list.viewModel.thirdSectionExpanded.value!!)
    }

    /** A row of the events list swiped open: its "Изменить" opens the event's details, and the event stays. */
    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun swipedRowsEditOpensTheEvent() {
        // Signs in before seeding, so the event below is created for the signed-in user before the
        // list loads.
        signIn("79990001122")
        val kit = MedKitComponent.Builder.getInstance((RuntimeEnvironment.getApplication() as StolichkiApp).applicationComponent as CoreProvider) as DaggerMedKitComponent.MedKitComponentImpl
        runBlocking(Dispatchers.IO) {
            (kit.userEventInteractorProvider.get() as UserEventInteractor).addEvent(UserEventDetailsVO(type = 2).apply {
                typeDetails.id = 1
                typeDetails.name = "Давление вечером"
            }).first()
        }
        val activity = openKitFromProfile()
        val fm = activity.supportFragmentManager
        tap(shown("События")!!)
        val list = all(fm).first { it is UserEventListFragment } as UserEventListFragment
        // Looks the event up by name in the paging adapter's snapshot; the index is -1 until it is
        // loaded, which the waitFor excludes before row() is used.
        fun listed() = list.userEventsAdapter.snapshot().items.indexOfFirst { it is UserEventVO && it.typeDetails.name == "Давление вечером" }
        // Scrolling to the index first lets the recycler bind that position; for a row that is not
        // laid out, findViewHolderForAdapterPosition returns null.
        fun row() = list.vb.eventsRecyclerView.also { it.scrollToPosition(listed()) }.findViewHolderForAdapterPosition(listed()) as UserEventAdapterDelegateWithSwipe.UserEventWithSwipeViewHolder?
        waitFor { listed() >= 0 && row() != null }
        swipeLeft(row()!!.itemView)
        // After the swipe, the row's subtitle view is what gets tapped; the details screen must
        // open.
        tap(row()!!.binding.subtitle)
        waitFor { all(fm).any { it is UserEventDetailsFragment } }
        // No DELETE under medcab2/events/ reached the backend, so swipe and tap edited the event
        // rather than removing it.
        assertTrue(StartApp.backend.received().none { it.startsWith("DELETE medcab2/events/") })
    }

    /** The unit chosen for an event comes back with it from a Bundle written out, as the system keeps a screen's state. */
    @Test
    fun unitComesBackFromAWrittenBundle() {
        // Round trip through a Parcel, as when a Bundle is saved and restored: write the Bundle,
        // rewind, read it back.
        val parcel = Parcel.obtain()
        Bundle().apply {
            putParcelable("ExtraData.Dialog.Input.VO", UserEventDetailsVO(type = 1).apply { unit = UnitVO(1, "Таблетка", fractional = true) })
        }.writeToParcel(parcel, 0)
        // Without rewinding, reading would start where writing ended.
        parcel.setDataPosition(0)
        // The VO's class loader is passed so the bundle can find UserEventDetailsVO when it
        // rebuilds the parcelable.
        val restored = parcel.readBundle(UserEventDetailsVO::class.java.classLoader)!!.getParcelable<UserEventDetailsVO>("ExtraData.Dialog.Input.VO")!!
        parcel.recycle()
        // Both the unit's name and its fractional flag must survive the round trip.
        assertEquals("Таблетка" to true, restored.unit.name to restored.unit.fractional)
    }

    /**
     * A medicine's row in the kit opens its event under the medicine's name; the schedule row's
     * dialogs (type, week days, time) set its schedule, stored with the event.
     */
    @Test
    fun medicineScheduleChosenThroughDialogsIsStored() {
        // Exact alarms are allowed on the shadow AlarmManager before anything can schedule a
        // reminder.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val name = "Ибупрофен таблетки 200 мг, 50 шт."
        val activity = openMedicineEvent(ProductVO(102, name, price = 120f, priceDiscount = 120f))
        val fm = activity.supportFragmentManager
        // The medicine's full name must appear among the window's visible texts.
        assertTrue(name in StartApp.visibleTexts(activity.window.decorView))
        val schedule = all(fm).first { it is ScheduleFragment } as ScheduleFragment
        schedule.viewBinding.unitModeSelection.root.performClick()
        idle()
        // The type list (the family dialog took it before): the fifth type, week days, is chosen.
        val types = all(fm).first { it is ScheduleDialogFragment } as ScheduleDialogFragment
        // Index 4 of the dialog's texts is the week-day type, the same index that choose(activity,
        // 4) picks.
        assertEquals("Определённые дни недели", StartApp.visibleTexts(types.dialog!!.window!!.decorView)[4])
        choose(activity, 4)
        // Adding a time to a week-day schedule asks for its days first.
        schedule.viewBinding.unitDuration.root.performClick()
        idle()
        // Monday and Thursday are ticked, then saved.
        val days = all(fm).first { it is WeekDaysDialogFragment }.requireView()
        days.findViewById<View>(R.id.dialog_week_days_monday_check_box)!!.performClick()
        days.findViewById<View>(R.id.dialog_week_days_thursday_check_box)!!.performClick()
        days.findViewById<View>(R.id.dialog_week_days_save_button)!!.performClick()
        idle()
        // With the days saved, this tap is followed by pickTime setting 8:00.
        schedule.viewBinding.unitModeSelection.root.performClick()
        idle()
        pickTime(activity, 8, 0)

        val details = all(fm).first { it is UserEventDetailsFragment } as UserEventDetailsFragment
        details.requireView().findViewById<View>(R.id.save_button)!!.performClick()
        // An id above 0 shows the save returned a stored event; a new event's id is 0, as the
        // factory test below asserts.
        waitFor { details.viewModel.detailsLiveData.value!!.id > 0 }
        val app = RuntimeEnvironment.getApplication() as StolichkiApp
        val kit = MedKitComponent.Builder.getInstance(app.applicationComponent as CoreProvider) as DaggerMedKitComponent.MedKitComponentImpl
        val stored = runBlocking(Dispatchers.IO) { (kit.userEventInteractorProvider.get() as UserEventInteractor).getEventDetails(details.viewModel.detailsLiveData.value!!.id).first() }
        // The expected list is the name, typeId 4 (the index chosen), and one time entry per
        // ticked day. Monday and Thursday come back as dayOfWeek 0 and 3, each at 08:00.
        assertEquals(listOf(name, 4L, listOf(0 to "08:00", 3 to "08:00")),
            listOf(stored.typeDetails.name, stored.schedules[0].typeId, stored.schedules[0].timeList.map { it.dayOfWeek to it.time }))
    }

    /**
     * Sets colour, condition and note on a measurement reminder, saves it, and checks that the
     * stored event keeps each choice.
     */
    @Test
    fun measurementReminderKeepsRowsChoices() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val activity = openKit(null)
        val fm = activity.supportFragmentManager
        // Where a measurement row of the events list leads.
        NavHostFragment.findNavController(all(fm).first { it is MedkitFragment }).navigate(R.id.measurmentListFragment)
        idle()
        val list = all(fm).first { it is MeasurmentListFragment }.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        // The first measurement row opens the details screen for a new event.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        val details = all(fm).first { it is UserEventDetailsFragment } as UserEventDetailsFragment
        (all(fm).first { it is ColorFragment } as ColorFragment).requireView().performClick()
        idle()
        // Checking RB_Green is enough for the colour to reach the view model, as the assertion
        // below reads.
        all(fm).first { it is ColorDialogFragment }.requireView().findViewById<RadioButton>(R.id.RB_Green)!!.isChecked = true
        idle()
        // The colour is expected as "#" plus the lowercase hex of the ARGB int, alpha first. For
        // example, 0xFF112233 gives "#ff112233".
        val green = "#" + Integer.toHexString(activity.getColor(R.color.green))
        assertEquals(green, details.viewModel.detailsLiveData.value!!.color)
        // The condition row (hidden for water) offers the stand-in's conditions; the third is "after meals".
        all(fm).first { it is ConditionsFragment }.requireView().performClick()
        // Position 2 is the third condition; it is polled until the dialog's recycler has bound
        // it.
        fun condition() = all(fm).firstOrNull { it is UserEventConditionsDialogFragment }?.view?.findViewById<RecyclerView>(R.id.recyclerView)
            ?.findViewHolderForAdapterPosition(2)
        waitFor { condition() != null }
        condition()!!.itemView.findViewById<View>(R.id.radio_button)!!.performClick()
        idle()
        all(fm).first { it is UserEventNoteFragment }.requireView().performClick()
        idle()
        val note = all(fm).first { it is UserEventEditTextDialogFragment }.requireView()
        note.findViewById<EditText>(R.id.edit_text)!!.setText("Натощак")
        note.findViewById<View>(R.id.apply)!!.performClick()
        idle()

        details.requireView().findViewById<View>(R.id.save_button)!!.performClick()
        waitFor { details.viewModel.detailsLiveData.value!!.id > 0 }

        // Saving must have posted the event to the backend, not just stored it locally.
        assertTrue(StartApp.backend.received().any { it.startsWith("POST medcab2/events") })
        val id = details.viewModel.detailsLiveData.value!!.id
        val stored = stored(id)
        // The stored event keeps the green string, conditionsId 3 (the third condition, at
        // position 2) and the note typed in the sheet.
        assertEquals(listOf(2, 1, green, 3L, "Натощак"), listOf(stored.type, stored.notify, stored.color, stored.typeDetails.conditionsId, stored.notice))
    }

    /** Saves the searched medicine to the kit from its card, then taps its row: its event details open. */
    private fun scheduleScreenOf(activity: FragmentActivity, query: String): UserEventDetailsFragment {
        tap(openCardFromSearch(activity, query).vb.cartTabLayoutButton)
        // The same lookup serves rows saved earlier; here the medicine has only just been added
        // from its card.
        return kitRowOf(activity, query)
    }

    /** Taps the searched medicine's row in the kit's list once its item is [loaded] (the list loads anew after a save): its event details open. */
    private fun kitRowOf(activity: FragmentActivity, query: String, loaded: (MedsVO) -> Boolean = { true }): UserEventDetailsFragment {
        val fm = activity.supportFragmentManager
        val meds = all(fm).first { it is MedsFragment } as MedsFragment
        val list = meds.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        // The name is matched by prefix, because callers pass only part of it, such as its first
        // word.
        fun listed() = meds.medsAdapter.snapshot().items.indexOfFirst { (it as? MedsVO)?.medsDetails?.name?.startsWith(query) == true }
        fun row() = list.also { it.scrollToPosition(listed()) }.findViewHolderForAdapterPosition(listed()) as MedsAdapterDelegate.MedsViewHolder?
        waitFor { listed() >= 0 && loaded(meds.medsAdapter.snapshot().items[listed()] as MedsVO) && row() != null }
        // The tap goes to the row's content layout, not the item view itself.
        tap(row()!!.binding.itemContent.contentLayout)
        return all(fm).first { it is UserEventDetailsFragment } as UserEventDetailsFragment
    }

    /**
     * Two medicines scheduled one after the other (daily, a time each, reminders on) each keep
     * their name: in the events list and in their reminders.
     */
    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun twoMedicinesScheduledOneAfterTheOtherKeepTheirNames() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val activity = openKitFromProfile()
        val fm = activity.supportFragmentManager
        val names = listOf("Парацетамол таблетки 500 мг, 20 шт.", "Кеторолак таблетки 10 мг, 20 шт.")
        // The index doubles as an hour offset: the first medicine gets 8:00 and the second 9:00.
        // Each one is searched by the first word of its name.
        names.forEachIndexed { hour, name ->
            val details = scheduleScreenOf(activity, name.substringBefore(' '))
            val schedule = all(fm).first { it is ScheduleFragment } as ScheduleFragment
            tap(schedule.viewBinding.unitModeSelection.root)
            // The type at index 1 of the type list is chosen.
            choose(activity, 1)
            tap(shown("Добавить время")!!)
            pickTime(activity, 8 + hour, 0)
            // The notification switch is turned on, so saving schedules an alarm that is read at
            // the end.
            tap(details.requireView().findViewById(R.id.notification_switch)!!)
            tap(details.requireView().findViewById(R.id.save_button)!!)
            // Saved, the details close back to the kit.
            waitFor { all(fm).none { it is UserEventDetailsFragment } }
            // After its own save, each event still has its own medicine's name.
            assertEquals(name, details.viewModel.detailsLiveData.value!!.typeDetails.name)
        }

        tap(shown("События")!!)
        waitFor { names.all { shown(it) != null } }
        // Each scheduled alarm's PendingIntent is read back through its shadow to get the
        // notification text extra.
        val alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager::class.java)!!).scheduledAlarms
            .map { shadowOf(it.operation).savedIntent.getStringExtra("ExtraData.UserEventDetails.NotificationString")!! }
        // Each lowercased name must follow "примите 1 : " in some alarm's text; alarms.toString()
        // is the failure message and lists every text.
        names.forEach { name -> assertTrue(alarms.toString(), alarms.any { "примите 1 : ${name.lowercase()}" in it }) }
    }

    /**
     * The duration row opens the finish date picker: the picked date shows on the row, and the next
     * tap opens the duration sheet.
     */
    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun durationPickedShowsOnItsRow() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val activity = openKitFromProfile()
        val fm = activity.supportFragmentManager
        val details = scheduleScreenOf(activity, "Спрей")
        // second_fragment is the duration row; it starts out showing "Бессрочно".
        val row = details.requireView().findViewById<View>(R.id.second_fragment)!!
        assertTrue("Бессрочно" in StartApp.visibleTexts(row))
        // Right after another row's sheet (the colour's).
        tap(details.requireView().findViewById(R.id.event_color_fragment)!!)
        // last is used because an earlier colour sheet may still be listed.
        tap(all(fm).last { it is ColorDialogFragment }.requireView().findViewById(R.id.RB_Green)!!)
        tap(row)
        val picker = all(fm).last { it is DatePickerDialogFragment } as DatePickerDialogFragment
        // The month argument is zero-based, so 0 is January. The row then shows the day in
        // dd.MM.yyyy form.
        picker.onDayOfMonthSelected(2027, 0, 16)
        tap(picker.dialog!!.window!!.decorView.findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok)!!)
        assertTrue(StartApp.visibleTexts(row).toString(), "До 16.01.2027" in StartApp.visibleTexts(row))
        // The view model's finishDate, formatted the same way, must match the row's text.
        assertEquals("16.01.2027", SimpleDateFormat("dd.MM.yyyy").format(details.viewModel.detailsLiveData.value!!.finishDate!!))
        tap(row)
        // Once a finish date is set, the next tap on the row opens DurationDialogFragment.
        assertTrue(all(fm).any { it is DurationDialogFragment })
    }

    /** A week-day schedule saved with no day ticked is refused: no time is asked for, the type list opens again. */
    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun weekDaysWithNoneTickedAreRefused() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val activity = openKitFromProfile()
        val fm = activity.supportFragmentManager
        scheduleScreenOf(activity, "Витамин")
        val schedule = all(fm).first { it is ScheduleFragment } as ScheduleFragment
        tap(schedule.viewBinding.unitModeSelection.root)
        choose(activity, 4)
        tap(shown("Добавить время")!!)
        // No day ticked, the week days sheet's "Сохранить".
        tap(all(fm).first { it is WeekDaysDialogFragment }.requireView().findViewById(R.id.dialog_week_days_save_button)!!)
        // The refused save leaves the first schedule's timeList empty.
        assertTrue(schedule.viewModel.detailsData.value!!.schedules[0].timeList.isEmpty())
        tap(schedule.viewBinding.unitModeSelection.root)
        // The next tap reopens the type list and opens no time picker.
        assertTrue(all(fm).none { it is TimePickerDialogFragment })
        assertTrue(all(fm).any { it is ScheduleDialogFragment && it.isAdded })
    }

    /** The start date picked on an event's details shows on its row as the picker closes, and is saved. */
    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun startDatePickedShowsOnItsRowAndIsSaved() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val activity = openKitFromProfile()
        val fm = activity.supportFragmentManager
        val details = scheduleScreenOf(activity, "Спрей")
        tap(details.requireView().findViewById(R.id.event_start_date_fragment)!!)
        val picker = all(fm).last { it is UserEventStartDatePickerDialogFragment } as UserEventStartDatePickerDialogFragment
        // The zero-based month 0 is January, so the row shows the 20th of it.
        picker.onDayOfMonthSelected(2027, 0, 20)
        tap(picker.dialog!!.window!!.decorView.findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok)!!)
        assertTrue("20.01.2027" in StartApp.visibleTexts(details.requireView().findViewById(R.id.event_start_date_fragment)!!))
        tap(details.requireView().findViewById(R.id.save_button)!!)
        waitFor { all(fm).none { it is UserEventDetailsFragment } }
        // Waits for the item reloaded after the save, with an id above 0, before reopening it; the
        // start date must then come back from the saved event.
        val again = kitRowOf(activity, "Спрей") { it.event.id > 0 }.requireView().findViewById<View>(R.id.event_start_date_fragment)!!
        waitFor { "20.01.2027" in StartApp.visibleTexts(again) }
    }

    /** The note typed on an event's details shows on its row as its sheet closes, and is saved after the next row's sheet. */
    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun noteShowsOnItsRowAndIsSaved() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val activity = openKitFromProfile()
        val fm = activity.supportFragmentManager
        val details = scheduleScreenOf(activity, "Витамин")
        tap(details.requireView().findViewById(R.id.event_note_fragment)!!)
        val note = all(fm).last { it is UserEventEditTextDialogFragment }.requireView()
        note.findViewById<EditText>(R.id.edit_text)!!.setText("Утром натощак")
        tap(note.findViewById(R.id.apply)!!)
        assertTrue("Утром натощак" in StartApp.visibleTexts(details.requireView().findViewById(R.id.event_note_fragment)!!))
        // The duration row's date picker is confirmed with OK without picking a day; the note must
        // still be saved afterwards.
        tap(details.requireView().findViewById(R.id.second_fragment)!!)
        tap((all(fm).last { it is DatePickerDialogFragment } as DatePickerDialogFragment).dialog!!.window!!.decorView.findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok)!!)
        tap(details.requireView().findViewById(R.id.save_button)!!)
        waitFor { all(fm).none { it is UserEventDetailsFragment } }
        // Reopens the saved event once its item has an id, then polls until the note shows.
        val again = kitRowOf(activity, "Витамин") { it.event.id > 0 }.requireView().findViewById<View>(R.id.event_note_fragment)!!
        waitFor { "Утром натощак" in StartApp.visibleTexts(again) }
    }

    /** The event as the server has it, read through the app's interactor. */
    private fun stored(id: Long) = runBlocking(Dispatchers.IO) {
        // The component is looked up on each call, so the helper works from any test after the app
        // is running.
        val kit = MedKitComponent.Builder.getInstance((RuntimeEnvironment.getApplication() as StolichkiApp).applicationComponent as CoreProvider) as DaggerMedKitComponent.MedKitComponentImpl
        (kit.userEventInteractorProvider.get() as UserEventInteractor).getEventDetails(id).first()
    }

    /** The details view model's factory, built by its Dagger factory from the kit's providers, makes a view model holding a new event. */
    @Test
    @Suppress("UNCHECKED_CAST")
    fun assistedFactoryFromItsDaggerFactoryMakesDetailsViewModel() {
        val kit = MedKitComponent.Builder.getInstance((RuntimeEnvironment.getApplication() as StolichkiApp).applicationComponent as CoreProvider) as DaggerMedKitComponent.MedKitComponentImpl
        // The generated factory is built by hand from the kit's providers; the casts are
        // unchecked, hence the @Suppress.
        val factory = UserEventDetailsViewModel_AssistedFactory_Factory(kit.appContextProvider as Provider<Context>,
            kit.userEventInteractorProvider as Provider<UserEventInteractor>, kit.reminderInteractorProvider as Provider<ReminderInteractor>).get()
        // create(null) gives a view model holding a new event, whose id is 0.
        assertEquals(0L, factory.create(null).detailsLiveData.value!!.id)
    }

    /** Opens the conditions row's sheet and picks "После еды". */
    private fun pickAfterMeal(details: UserEventDetailsFragment) {
        // first_fragment is the conditions row.
        tap(details.requireView().findViewById(R.id.first_fragment)!!)
        // The option is polled for, because the sheet shows it only once its list is loaded.
        waitFor { shown("После еды") != null }
        tap(shown("После еды")!!)
    }

    /** A name typed right after another row's sheet (the conditions') shows in the header as its sheet closes, and is saved. */
    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun renameAfterAnotherSheetShowsAtOnceAndIsSaved() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val activity = openKitFromProfile()
        val fm = activity.supportFragmentManager
        val details = scheduleScreenOf(activity, "Витамин")
        pickAfterMeal(details)
        val header = details.requireView().findViewById<View>(R.id.event_item)!!
        // The header's icon opens the name sheet.
        tap(header.findViewById(R.id.icon)!!)
        val sheet = all(fm).last { it is UserEventEditTextDialogFragment }.requireView()
        sheet.findViewById<EditText>(R.id.edit_text)!!.setText("Витамин Д утром")
        tap(sheet.findViewById(R.id.apply)!!)
        // The new name must show in the header as soon as the sheet is applied, before any save.
        assertTrue(StartApp.visibleTexts(header).toString(), "Витамин Д утром" in StartApp.visibleTexts(header))
        tap(details.requireView().findViewById(R.id.save_button)!!)
        waitFor { all(fm).none { it is UserEventDetailsFragment } }
        // The stored event must carry the new name.
        assertEquals("Витамин Д утром", stored(details.viewModel.detailsLiveData.value!!.id).typeDetails.name)
    }

    /** Conditions saved with an event stay with it when it is saved again after a colour change only. */
    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun conditionsStayWhenTheEventIsSavedAgain() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val activity = openKitFromProfile()
        val fm = activity.supportFragmentManager
        val details = scheduleScreenOf(activity, "Витамин")
        pickAfterMeal(details)
        tap(details.requireView().findViewById(R.id.save_button)!!)
        waitFor { all(fm).none { it is UserEventDetailsFragment } }
        // The list loads the saved event anew, but its row is not bound again (MedsVO's content
        // equality leaves the condition out): it opens the event as listed before, then the server's loads.
        val reopened = kitRowOf(activity, "Витамин") { it.event.typeDetails.conditionsId == 3L }
        // The reopened screen first shows the event as listed, so this waits until the server's
        // copy with conditionsId 3 is loaded.
        waitFor { reopened.viewModel.detailsLiveData.value!!.typeDetails.conditionsId == 3L }
        val again = reopened.requireView()
        // Only the colour changes before this second save.
        tap(again.findViewById(R.id.event_color_fragment)!!)
        tap(all(fm).last { it is ColorDialogFragment }.requireView().findViewById(R.id.RB_Green)!!)
        tap(again.findViewById(R.id.save_button)!!)
        waitFor { all(fm).none { it is UserEventDetailsFragment } }
        val row = kitRowOf(activity, "Витамин").requireView().findViewById<View>(R.id.first_fragment)!!
        waitFor { "После еды" in StartApp.visibleTexts(row) }
        // The stored event keeps conditionsId 3 after the second save.
        assertEquals(3L, stored(details.viewModel.detailsLiveData.value!!.id).typeDetails.conditionsId)
    }
}
