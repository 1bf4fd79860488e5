package ru.jalsania.medkit.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.model.data.local.preference.ApplicationPreference
import ru.jalsania.model.interactor.AuthInteractor
import ru.jalsania.stolichki.StolichkiApp
import ru.jalsania.stolichki.di.component.DaggerApplicationComponent
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import ru.jalsania.medkit.model.product.vo.ProductVO
import ru.jalsania.medkit.di.component.MedKitComponent
import ru.jalsania.medkit.model.meds.vo.MedsVO
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout
import com.wdullaer.materialdatetimepicker.time.Timepoint
import ru.jalsania.medkit.ui.dialogs.TimePickerDialogFragment
import ru.jalsania.medkit.ui.dialogs.base.BaseChooseOneDialogFragment
import ru.jalsania.medkit.ui.meds.MedsFragment
import ru.jalsania.medkit.ui.meds.adapter.MedsAdapterDelegate
import ru.jalsania.medkit.ui.meds.details.MedsDetailsFragment
import ru.jalsania.medkit.ui.search.MedsSearchFragment
import org.junit.Assert.assertEquals
import org.robolectric.annotation.Config
import ru.jalsania.medkit.ui.dialogs.meds.MedsDatePickerDialogFragment
import ru.jalsania.medkit.ui.dialogs.meds.MedsNumberDialogFragment
import ru.jalsania.medkit.ui.reports.ReportEventListFragment
import ru.jalsania.medkit.ui.reports.list.ReportListByEventFragment
import ru.jalsania.medkit.ui.user_event.details.UserEventDetailsFragment
import ru.jalsania.medkit.ui.user_event.details.child_fragments.schedule.ScheduleFragment
import ru.jalsania.medkit.ui.user_event.list.UserEventListFragment
import ru.jalsania.stolichki.StartApp
import ru.jalsania.stolichki.ui.card.demonstration.DemonstrationClickListener
import ru.jalsania.stolichki.ui.tabs.MainTabsFragment
import ru.jalsania.stolichki.ui.tabs.MainTabsViewModel

/** The medicine kit opened from the app's start, as the profile and product screens open it. */
@RunWith(RobolectricTestRunner::class)
class MedkitMedicinesTest {

    @After fun closeApp() = StartApp.closeLaunched()

    companion object {
        @BeforeClass @JvmStatic fun start() = StartApp.startBackend()
        @AfterClass @JvmStatic fun stop() = StartApp.stopBackend()

        /** 100 ms of the main looper's time, and a moment for the network's threads. */
        private fun step() {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(30)
        }

        fun idle() = repeat(20) { step() }

        /** Loads and saves go through the network: waits up to a minute for them on a loaded machine. */
        fun waitFor(check: () -> Boolean) {
            repeat(30) { if (!check()) idle() }
            assertTrue(check())
        }

        /**
         * Signs the stand-in's user in. The app's sign-in stores the user but not the session
         * token its requests send, so the token of a second sign-in is stored as the app's own.
         */
        fun signIn(phone: String) = runBlocking(Dispatchers.IO) {
            // The kit's component is built once a process; each test has an app of its own.
            MedKitComponent.Builder::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
            StartApp.signIn(phone)
            val app = RuntimeEnvironment.getApplication() as StolichkiApp
            val c = app.applicationComponent as DaggerApplicationComponent.ApplicationComponentImpl
            val auth = c.authInteractorProvider.get() as AuthInteractor
            val key = (auth.getVerificationKeySuspend() as RequestResult.Success).data
            val captcha = Regex("onGetToken\\('([^']+)'\\)").find(URL(key).readText())!!.groupValues[1]
            auth.sendVerificationForSmsCodeSuspend(phone, captcha, "sms")
            val session = auth.authRepository.signInSuspend(phone, StartApp.backend.lastSmsCode(phone), "")
            (c.applicationPreferenceProvider.get() as ApplicationPreference).storeToken(session.accessToken)
        }

        /** Signs the stand-in's user in, starts the app and opens the kit with the given arguments. */
        fun openKit(args: Bundle?): FragmentActivity {
            signIn("79990001122")
            val activity = StartApp.launch()
            val tabs = all(activity.supportFragmentManager).first { it is MainTabsFragment }
            ViewModelProvider(tabs)[MainTabsViewModel::class.java].openScreen(args, "my_drugs_kit_fragment_screen")
            idle()
            return activity
        }

        fun all(manager: FragmentManager): List<Fragment> =
            manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

        /** Saves the product to the kit from its page, then taps its row in the kit's list: the medicine's event details open. */
        fun openMedicineEvent(product: ProductVO): FragmentActivity {
            val activity = openKit(Bundle().apply { putParcelable(MedkitHostFragment.EXTRA_DATA_MEDKIT_PRODUCT_DATA, product) })
            (all(activity.supportFragmentManager).first { it is MedsDetailsFragment } as MedsDetailsFragment).vb.cartTabLayoutButton.performClick()
            fun row() = all(activity.supportFragmentManager).filterIsInstance<MedsFragment>().firstOrNull()
                ?.view?.findViewById<RecyclerView>(ru.jalsania.medkit.R.id.recyclerView)?.findViewHolderForAdapterPosition(0) as MedsAdapterDelegate.MedsViewHolder?
            repeat(30) { if (row() == null) idle() }
            row()!!.binding.itemContent.contentLayout.performClick()
            idle()
            return activity
        }

        /** Taps the row at [position] of the open choice dialog's list. */
        fun choose(activity: FragmentActivity, position: Int) {
            val dialog = all(activity.supportFragmentManager).last { it is BaseChooseOneDialogFragment<*, *> }
            tap(dialog.requireView().findViewById<RecyclerView>(ru.jalsania.medkit.R.id.recyclerView)!!.findViewHolderForAdapterPosition(position)!!
                .itemView.findViewById(ru.jalsania.medkit.R.id.radio_button)!!)
        }

        /** Signs the stand-in's user in, starts the app and opens "Моя аптечка" from the profile tab, as a user does. */
        fun openKitFromProfile(): FragmentActivity {
            signIn("79990001122")
            val activity = StartApp.launch()
            tap(activity.findViewById(ru.jalsania.stolichki.R.id.profile_item)!!)
            waitFor { shown("Моя аптечка") != null }
            tap(generateSequence<View>(shown("Моя аптечка")) { it.parent as? View }.first { it.hasOnClickListeners() })
            waitFor { all(activity.supportFragmentManager).any { it is MedsFragment } }
            return activity
        }

        /** The views shown in every window (the activity's and its dialogs'), the last window's first. */
        fun shownViews(): List<View> {
            val global = Class.forName("android.view.WindowManagerGlobal")
            val windows = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
            val out = mutableListOf<View>()
            fun walk(v: View) {
                if (!v.isShown) return
                out += v
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            windows.filterIsInstance<View>().reversed().forEach(::walk)
            return out
        }

        /** The shown text view that reads [text]. */
        fun shown(text: String): TextView? = shownViews().filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }

        /** Taps [view] where it is drawn, its screen scrolled to it first. */
        fun tap(view: View) {
            view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
            shadowOf(Looper.getMainLooper()).idle()
            StartApp.touch(view)
            repeat(5) { step() }
            // Robolectric draws no frames: one is drawn, so that what moves on drawing (the tab
            // pager's scroll to its page) gets where it goes.
            shownViews().filter { it.parent !is View }.forEach { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }
            shadowOf(Looper.getMainLooper()).idle()
        }

        /** Swipes [row] to the left, as a finger does, to show the actions beneath it. */
        fun swipeLeft(row: View) {
            val at = IntArray(2).also { row.getLocationInWindow(it) }
            val x = at[0] + row.width * 0.9f
            val y = at[1] + row.height / 2f
            val time = SystemClock.uptimeMillis()
            row.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
            for (step in 1..10) row.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 10, MotionEvent.ACTION_MOVE, x - step * 30f, y, 0))
            row.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + 120, MotionEvent.ACTION_UP, x - 300f, y, 0))
            idle()
        }

        /** A row, list or button is drawn with its size. */
        fun assertDrawn(view: View?) = assertTrue("not drawn: $view", view != null && view.isShown && view.width > 0 && view.height > 0)

        /** From the kit's list: "Добавить лекарство", the search for [query] and its first result: the medicine's card. */
        fun openCardFromSearch(activity: FragmentActivity, query: String): MedsDetailsFragment {
            val fm = activity.supportFragmentManager
            tap(shown("Добавить лекарство")!!)
            val field = all(fm).first { it is MedsSearchFragment }.requireView().findViewById<EditText>(ru.jalsania.medkit.R.id.search_edit_text)!!
            field.setText(query)
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            val search = all(fm).first { it is MedsSearchFragment } as MedsSearchFragment
            waitFor { search.vb.drugsRecyclerView.findViewHolderForAdapterPosition(0) != null }
            tap(search.vb.drugsRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView)
            return all(fm).first { it is MedsDetailsFragment } as MedsDetailsFragment
        }

        /** Turns the open time picker's dial to [hours]:[minutes] and applies it. */
        fun pickTime(activity: FragmentActivity, hours: Int, minutes: Int) {
            val picker = all(activity.supportFragmentManager).last { it is TimePickerDialogFragment } as TimePickerDialogFragment
            val root = picker.dialog!!.window!!.decorView
            root.findViewById<RadialPickerLayout>(com.wdullaer.materialdatetimepicker.R.id.mdtp_time_picker)!!.setTime(Timepoint(hours, minutes))
            tap(root.findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok)!!)
        }
    }

    /** A product opened in the kit (as its page does) is saved to the kit and listed there. */
    @Test
    fun productSavedToKitIsListed() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val product = ProductVO(101, "Парацетамол таблетки 500 мг, 20 шт.", price = 45f, priceDiscount = 39f)
        val activity = openKit(Bundle().apply { putParcelable(MedkitHostFragment.EXTRA_DATA_MEDKIT_PRODUCT_DATA, product) })
        val details = all(activity.supportFragmentManager).first { it is MedsDetailsFragment } as MedsDetailsFragment

        details.vb.cartTabLayoutButton.performClick()
        // Saved, the details close and the kit's list shows the medicine.
        waitFor { all(activity.supportFragmentManager).none { it is MedsDetailsFragment } }
        assertTrue(StartApp.backend.received().any { it.startsWith("POST medcab2/drugs") })
        val meds = all(activity.supportFragmentManager).first { it is MedsFragment } as MedsFragment
        waitFor { meds.medsAdapter.snapshot().items.any { (it as? MedsVO)?.medsDetails?.name == product.name } }
        // Pulled down, the list asks the kit again.
        fun asked() = StartApp.backend.received().count { it.startsWith("GET medcab2/drugs?") }
        val before = asked()
        val swipe = meds.requireView().findViewById<SwipeRefreshLayout>(ru.jalsania.medkit.R.id.swipe_refresh)!!
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        repeat(10) { if (asked() == before) idle() }
        assertTrue(asked() > before)
    }

    /** The host's back control on a medicine's card goes back one screen, to the kit's list. */
    @Test
    fun hostBackFromACardReturnsToTheList() {
        val product = ProductVO(101, "Парацетамол таблетки 500 мг, 20 шт.", price = 45f, priceDiscount = 39f)
        val activity = openKit(Bundle().apply { putParcelable(MedkitHostFragment.EXTRA_DATA_MEDKIT_PRODUCT_DATA, product) })
        val host = all(activity.supportFragmentManager).first { it is MedkitHostFragment } as MedkitHostFragment
        DemonstrationClickListener(25, host).onClick(null)
        idle()
        assertEquals("MedkitFragment", host.navController?.currentDestination?.label)
    }

    /**
     * From the kit's list: searched by name and by the scanner's barcode (an unknown code is not
     * found), the product is saved to the kit, then archived.
     */
    @Test
    fun productFoundByBarcodeIsAddedToKit() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val activity = openKit(null)
        val fm = activity.supportFragmentManager
        all(fm).first { it is MedsFragment }.requireView().findViewById<View>(ru.jalsania.medkit.R.id.text_subtitle)!!.performClick()
        idle()
        val search = all(fm).first { it is MedsSearchFragment } as MedsSearchFragment
        // The scanner's code of no known medicine (what BarcodeScannerFragment hands back once it
        // has read one) is not found.
        fm.setFragmentResult("FragmentResult.BarcodeScannerFragment", bundleOf("FragmentResult.BarcodeScannerQuery" to "4600000000999"))
        waitFor { "Товар не найден" in StartApp.visibleTexts(search.requireView()) }
        // Typing asks for hints by name, the keyboard's search for the full list.
        val field = search.requireView().findViewById<EditText>(ru.jalsania.medkit.R.id.search_edit_text)!!
        field.setText("Кетор")
        idle()
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { StartApp.backend.received().any { it.startsWith("GET drugs?") && "name=Кетор" in it } }
        waitFor { search.mAdapter.snapshot().items.any { it.name.startsWith("Кеторолак") } }
        assertTrue(StartApp.backend.received().any { it.startsWith("GET drugs/autocomplete?") && "name=Кетор" in it })
        // What BarcodeScannerFragment hands back once it has read a code.
        fm.setFragmentResult("FragmentResult.BarcodeScannerFragment", bundleOf("FragmentResult.BarcodeScannerQuery" to "4600000000103"))
        waitFor { StartApp.backend.received().any { it.startsWith("GET drugs/by-code/4600000000103") } }
        search.vb.drugsRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        (all(fm).first { it is MedsDetailsFragment } as MedsDetailsFragment).vb.cartTabLayoutButton.performClick()
        waitFor { all(fm).none { it is MedsDetailsFragment } }

        val meds = all(fm).first { it is MedsFragment } as MedsFragment
        fun listed() = meds.medsAdapter.snapshot().items.indexOfFirst { (it as? MedsVO)?.medsDetails?.name?.startsWith("Кеторолак") == true }
        val rows = meds.requireView().findViewById<RecyclerView>(ru.jalsania.medkit.R.id.recyclerView)!!
        waitFor { listed() >= 0 && rows.also { it.scrollToPosition(listed()) }.findViewHolderForAdapterPosition(listed()) != null }

        // Its row's archive button moves it to the archive.
        rows.findViewHolderForAdapterPosition(listed())!!.itemView.findViewById<View>(ru.jalsania.medkit.R.id.archive_button)!!.performClick()
        waitFor { listed() < 0 }
        assertTrue(StartApp.backend.received().any { it.startsWith("PATCH medcab2/achieve/drugs/") })
    }

    /**
     * On a phone's screen each row, list and button of the kit is drawn with its size: a medicine's
     * card, the kit's list, the medicine's event details, the events tab and the reports by event.
     */
    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun rowsListsAndButtonsAreDrawnWithTheirSize() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val activity = openKitFromProfile()
        val fm = activity.supportFragmentManager
        val id = ru.jalsania.medkit.R.id::class.java
        fun drawn(screen: View, vararg names: String) = names.forEach { name ->
            val view = screen.findViewById<View>(id.getField(name).getInt(null))!!
            view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
            assertDrawn(view)
        }
        val card = openCardFromSearch(activity, "Спрей")
        drawn(card.requireView(), "meds_item", "meds_unit_fragment", "meds_amount_left_fragment", "meds_min_amount_fragment",
            "meds_leftovers_notification_fragment", "meds_expiration_date_fragment", "meds_schedule_fragment",
            "meds_family_member_fragment", "meds_tags_fragment", "meds_note_fragment", "show_cart_button", "cart_tab_layout_button")
        tap(card.vb.cartTabLayoutButton)

        val list = (all(fm).first { it is MedsFragment } as MedsFragment).requireView().findViewById<RecyclerView>(ru.jalsania.medkit.R.id.recyclerView)!!
        fun row() = list.findViewHolderForAdapterPosition(0) as MedsAdapterDelegate.MedsViewHolder?
        waitFor { row() != null }
        assertDrawn(list)
        assertDrawn(row()!!.itemView)
        tap(row()!!.binding.itemContent.contentLayout)
        val details = all(fm).first { it is UserEventDetailsFragment }.requireView()
        drawn(details, "event_item", "event_schedule_fragment", "event_start_date_fragment", "second_fragment",
            "event_notifications_fragment", "event_family_member_fragment", "event_color_fragment", "event_note_fragment", "save_button")
        tap(details.findViewById(ru.jalsania.medkit.R.id.save_button)!!)
        waitFor { all(fm).none { it is UserEventDetailsFragment } }

        tap(shown("События")!!)
        val events = (all(fm).first { it is UserEventListFragment } as UserEventListFragment).vb.eventsRecyclerView
        waitFor { events.findViewHolderForAdapterPosition(0) != null }
        assertDrawn(events)
        assertDrawn(events.findViewHolderForAdapterPosition(0)!!.itemView)
        tap(shown("Отчёты")!!)
        tap(shown("Отчёты по событиям")!!)
        fun reportRows() = all(fm).filterIsInstance<ReportEventListFragment>().firstOrNull()?.vb?.eventsRecyclerView
        waitFor { reportRows()?.findViewHolderForAdapterPosition(0) != null }
        assertDrawn(reportRows())
        tap(reportRows()!!.findViewHolderForAdapterPosition(0)!!.itemView)
        val reports = all(fm).first { it is ReportListByEventFragment } as ReportListByEventFragment
        waitFor { reports.vb.recyclerView.findViewHolderForAdapterPosition(1) != null }
        assertDrawn(reports.vb.recyclerView)
        assertDrawn(reports.vb.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView)
    }

    /**
     * "Укажите остаток" on a medicine's card opens the sheet of its rest (the card's button opens
     * it too): each number entered there shows on the card at once and, saved, in the kit's list.
     */
    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun restEnteredOnTheCardIsShownAndSaved() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val activity = openKitFromProfile()
        val fm = activity.supportFragmentManager
        val card = openCardFromSearch(activity, "Порошок")
        fun sheet() = all(fm).last { it is MedsNumberDialogFragment } as MedsNumberDialogFragment
        tap(shown("Укажите остаток")!!)
        sheet().binding.input.setText("12")
        tap(sheet().binding.label)
        assertEquals("12", card.vb.medsItem.title.text.toString())
        tap(shown("Укажите остаток")!!)
        sheet().binding.input.setText("15")
        tap(sheet().binding.label)
        assertEquals("15", card.vb.medsItem.title.text.toString())
        tap(card.vb.showCartButton)
        assertEquals("15", sheet().binding.input.text.toString())
        tap(sheet().binding.label)

        tap(card.vb.cartTabLayoutButton)
        val meds = all(fm).first { it is MedsFragment } as MedsFragment
        val list = meds.requireView().findViewById<RecyclerView>(ru.jalsania.medkit.R.id.recyclerView)!!
        fun listed() = meds.medsAdapter.snapshot().items.indexOfFirst { (it as? MedsVO)?.medsDetails?.name?.startsWith("Порошок") == true }
        fun row() = list.also { it.scrollToPosition(listed()) }.findViewHolderForAdapterPosition(listed()) as MedsAdapterDelegate.MedsViewHolder?
        waitFor { listed() >= 0 && row()?.binding?.itemContent?.leftItemsText?.text?.toString() == "15" }
        assertTrue(StartApp.backend.received().any { it.startsWith("POST medcab2/drugs") })
    }

    /**
     * The words say what their controls do: the medicine row's swipe action that deletes it reads
     * "Удалить"; on a card the expiry picker applies with "Применить" and leaves with "Отмена", and
     * the schedule's row that adds a time reads "Добавить время".
     */
    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun wordsSayWhatTheirControlsDo() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val activity = openKitFromProfile()
        val fm = activity.supportFragmentManager
        val card = openCardFromSearch(activity, "Витамин")
        tap(card.requireView().findViewById<View>(ru.jalsania.medkit.R.id.meds_expiration_date_fragment)!!)
        val picker = all(fm).first { it is MedsDatePickerDialogFragment } as MedsDatePickerDialogFragment
        val buttons = picker.dialog!!.window!!.decorView
        assertEquals(listOf("Применить", "Отмена"), listOf(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok, com.wdullaer.materialdatetimepicker.R.id.mdtp_cancel)
            .map { buttons.findViewById<TextView>(it)!!.text.toString() })
        tap(buttons.findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_cancel)!!)
        val schedule = all(fm).first { it is ScheduleFragment } as ScheduleFragment
        tap(schedule.viewBinding.unitModeSelection.root)
        choose(activity, 1)
        assertEquals("Добавить время", schedule.viewBinding.unitDuration.scheduleTitle.text.toString())
        assertDrawn(schedule.viewBinding.unitDuration.root)
        tap(card.vb.cartTabLayoutButton)

        val meds = all(fm).first { it is MedsFragment } as MedsFragment
        fun listed() = meds.medsAdapter.snapshot().items.indexOfFirst { (it as? MedsVO)?.medsDetails?.name?.startsWith("Витамин") == true }
        val list = meds.requireView().findViewById<RecyclerView>(ru.jalsania.medkit.R.id.recyclerView)!!
        fun row() = list.also { it.scrollToPosition(listed()) }.findViewHolderForAdapterPosition(listed()) as MedsAdapterDelegate.MedsViewHolder?
        waitFor { listed() >= 0 && row() != null }
        val delete = row()!!.binding.editButton
        assertEquals("Удалить", delete.text.toString())
        swipeLeft(row()!!.itemView)
        tap(delete)
        waitFor { listed() < 0 }
        assertTrue(StartApp.backend.received().any { it.startsWith("DELETE medcab2/drugs/") })
    }

    /** The expiry date picked on a medicine's card shows on its row as the picker closes, and is saved. */
    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun expiryDatePickedShowsOnItsRowAndIsSaved() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val activity = openKitFromProfile()
        val fm = activity.supportFragmentManager
        val card = openCardFromSearch(activity, "Витамин")
        val row = card.requireView().findViewById<View>(ru.jalsania.medkit.R.id.meds_expiration_date_fragment)!!
        tap(row)
        val picker = all(fm).last { it is MedsDatePickerDialogFragment } as MedsDatePickerDialogFragment
        picker.onDayOfMonthSelected(2027, 5, 30)
        tap(picker.dialog!!.window!!.decorView.findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok)!!)
        assertTrue("30.06.2027" in StartApp.visibleTexts(row))
        tap(card.vb.cartTabLayoutButton)
        val meds = all(fm).first { it is MedsFragment } as MedsFragment
        fun saved() = meds.medsAdapter.snapshot().items.filterIsInstance<MedsVO>().firstOrNull { it.medsDetails.name.startsWith("Витамин") }
        waitFor { saved()?.expiration?.date?.let { java.text.SimpleDateFormat("dd.MM.yyyy").format(it) } == "30.06.2027" }
    }
}
