/*
 * Runs the whole app against the backend that StartApp starts once for the class, using
 * MedkitMedicinesTest's helpers. The first test opens the kit on a product passed in the host's
 * arguments, and the second opens it from the profile tab, then searches. Loads and saves go over
 * the network, so each wait polls the UI and the backend's received requests with waitFor. Each
 * test's launched app is closed after it.
 */
package ru.jalsania.medkit.ui

import android.os.Bundle
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.jalsania.medkit.model.product.vo.ProductVO
import ru.jalsania.medkit.ui.MedkitMedicinesTest.Companion.all
import ru.jalsania.medkit.ui.MedkitMedicinesTest.Companion.choose
import ru.jalsania.medkit.ui.MedkitMedicinesTest.Companion.waitFor
import ru.jalsania.medkit.ui.MedkitMedicinesTest.Companion.openKit
import ru.jalsania.medkit.ui.MedkitMedicinesTest.Companion.openCardFromSearch
import ru.jalsania.medkit.ui.MedkitMedicinesTest.Companion.openKitFromProfile
import ru.jalsania.medkit.ui.MedkitMedicinesTest.Companion.tap
import ru.jalsania.medkit.model.meds.vo.MedsVO
import ru.jalsania.medkit.ui.dialogs.meds.MedsNumberDialogFragment
import ru.jalsania.medkit.ui.meds.MedsFragment
import ru.jalsania.medkit.ui.meds.details.child_fragments.BaseMedsDetailsItemFragment
import ru.jalsania.medkit.ui.meds.details.child_fragments.MedsDetailsAmountLeftInStockItemFragment
import ru.jalsania.medkit.ui.meds.details.child_fragments.MedsDetailsMinAmountItemFragment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import ru.jalsania.medkit.ui.dialogs.user_event.family.UserEventFamilyMemberDialogFragment
import ru.jalsania.medkit.ui.meds.details.MedsDetailsFragment
import ru.jalsania.medkit.ui.user_event.details.child_fragments.FamilyMemberFragment
import ru.jalsania.medkit.ui.user_event.details.child_fragments.schedule.ScheduleFragment
import ru.jalsania.stolichki.StartApp

/** A family member added in the family dialog of a kit medicine is stored and chosen for its intake. */
@RunWith(RobolectricTestRunner::class)
class MedkitFamilyTest {

    /**
     * Closes the app this test launched, so the next test starts its own.
     */
    @After fun closeApp() = StartApp.closeLaunched()

    companion object {
        @BeforeClass @JvmStatic fun start() = StartApp.startBackend()
        @AfterClass @JvmStatic fun stop() = StartApp.stopBackend()
    }

    @Test
    fun familyMemberAddedInDialogIsChosen() {
        val product = ProductVO(101, "Парацетамол таблетки 500 мг, 20 шт.", price = 45f, priceDiscount = 39f)
        // The product is passed under the host's product key, so the kit opens on that medicine's
        // details.
        val activity = openKit(Bundle().apply { putParcelable(MedkitHostFragment.EXTRA_DATA_MEDKIT_PRODUCT_DATA, product) })
        val fm = activity.supportFragmentManager
        val row = all(fm).first { it is FamilyMemberFragment } as FamilyMemberFragment
        row.vb.root.performClick()
        // Waits both for the family list request to reach the backend and for the dialog's view to
        // exist.
        waitFor { StartApp.backend.received().any { it.startsWith("GET user/family") } && all(fm).any { it is UserEventFamilyMemberDialogFragment && it.view != null } }
        val dialog = all(fm).first { it is UserEventFamilyMemberDialogFragment } as UserEventFamilyMemberDialogFragment
        dialog.vb.addFamilyMemberEditText.setText("Мама")
        // The dialog's textView is the control tapped to add the typed name.
        dialog.vb.textView.performClick()

        val details = all(fm).first { it is MedsDetailsFragment } as MedsDetailsFragment
        // The row shows "Мама" once the add is done. The backend then has a POST, and the details
        // hold that one member.
        waitFor { row.vb.title.text.toString() == "Мама" }
        assertTrue(StartApp.backend.received().any { it.startsWith("POST user/family") })
        assertEquals(listOf("Мама"), details.viewModel.detailsLiveData.value!!.typeDetails.familyMembers.map { it.name })
    }

    /**
     * On a medicine's card a family member chosen, then the minimum and the rest, then another
     * member: each row shows its value, and the saved medicine keeps the amounts.
     */
    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun familyMemberAndAmountsAreChosenOnOneCard() {
        // A static shadow setting, made before the app schedules anything, so that exact alarms
        // can be scheduled.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val activity = openKitFromProfile()
        val fm = activity.supportFragmentManager
        // The first search result for "Порошок" opens its card.
        val card = openCardFromSearch(activity, "Порошок")
        val family = all(fm).first { it is FamilyMemberFragment } as FamilyMemberFragment
        val min = all(fm).first { it is MedsDetailsMinAmountItemFragment } as MedsDetailsMinAmountItemFragment
        val rest = all(fm).first { it is MedsDetailsAmountLeftInStockItemFragment } as MedsDetailsAmountLeftInStockItemFragment
        // Opens the family dialog from the row's value, adds the name, then waits until the row's
        // title contains that name.
        fun member(name: String) {
            tap(family.vb.value)
            waitFor { all(fm).any { it is UserEventFamilyMemberDialogFragment && it.view != null } }
            val dialog = all(fm).first { it is UserEventFamilyMemberDialogFragment } as UserEventFamilyMemberDialogFragment
            dialog.vb.addFamilyMemberEditText.setText(name)
            tap(dialog.vb.textView)
            waitFor { name in family.vb.title.text.toString() }
        }
        // Enters a number in the last number sheet in the fragment tree, and checks that the row
        // shows it at once.
        fun amount(row: BaseMedsDetailsItemFragment, value: String) {
            tap(row.vb.value)
            val sheet = all(fm).last { it is MedsNumberDialogFragment } as MedsNumberDialogFragment
            sheet.binding.input.setText(value)
            tap(sheet.binding.label)
            assertEquals(value, row.vb.title.text.toString())
        }
        // A member, then the minimum 2, then the rest 5, in this order.
        member("Дочь")
        amount(min, "2")
        amount(rest, "5")
        // The schedule's type list opens right after the rest's sheet.
        tap((all(fm).first { it is ScheduleFragment } as ScheduleFragment).viewBinding.unitModeSelection.root)
        // Takes the first row of the schedule's type list.
        choose(activity, 0)
        // A second member, chosen after the amounts are already set.
        member("Сын")
        // The card's "Укажите остаток" opens its sheet right after the family sheet.
        tap(card.vb.showCartButton)
        // Applies the sheet's value as it stands, without entering a new number.
        tap((all(fm).last { it is MedsNumberDialogFragment } as MedsNumberDialogFragment).binding.label)
        // Saves the card and returns to the kit's list.
        tap(card.vb.cartTabLayoutButton)
        val meds = all(fm).first { it is MedsFragment } as MedsFragment
        // The saved medicine is the first MedsVO in the list whose name starts with "Порошок".
        fun saved() = meds.medsAdapter.snapshot().items.filterIsInstance<MedsVO>().firstOrNull { it.medsDetails.name.startsWith("Порошок") }
        waitFor { saved() != null }
        // The rest 5 and the minimum 2 entered above come back as floats.
        assertEquals(listOf(5f, 2f), saved()!!.amount.let { listOf(it.leftInStock, it.minAmount) })
    }
}
