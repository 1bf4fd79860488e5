package ru.jalsania.stolichki.ui.pharmacies.v2.selectable

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.jalsania.model.domain.pharmacy.vo.PharmacySelectableVO
import ru.jalsania.stolichki.StartApp
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.StolichkiApp
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.di.component.DaggerApplicationComponent
import ru.jalsania.stolichki.domain.pharmacy.selectable.PharmacySelectable
import ru.jalsania.stolichki.ui.pharmacies.v2.PharmaciesAppStart
import ru.jalsania.stolichki.ui.pharmacies.v2.search.list.data.PharmacyData
import ru.jalsania.stolichki.ui.pharmacies.v2.selectable.list.PharmaciesSelectableListV2Fragment

/**
 * Selecting a pharmacy (pharmacy_fragment_screen, as the product filter opens it): the list page
 * shows the synced pharmacies and tapping one hands it to the app's PharmacySelectable subject.
 */
@RunWith(RobolectricTestRunner::class)
class PharmaciesSelectableTest : PharmaciesAppStart() {

    @Test
    fun tappingAPharmacyOfTheListSelectsIt() {
        val component = (RuntimeEnvironment.getApplication() as StolichkiApp).applicationComponent
            as DaggerApplicationComponent.ApplicationComponentImpl
        StartApp.runEnqueuedWork()
        val selected = mutableListOf<PharmacySelectableVO>()
        (component.pharmacySelectableProvider.get() as PharmacySelectable).subject.subscribe { selected += it as PharmacySelectableVO }

        val (activity, router) = startMain()
        router.navigateTo("pharmacy_fragment_screen", TransitionData(Bundle()))
        waitFor { activity.find<PharmaciesSelectableV2Fragment>()?.view != null }
        val screen = activity.find<PharmaciesSelectableV2Fragment>()!!

        screen.vb.clearButton.performClick()
        waitFor { activity.find<PharmaciesSelectableListV2Fragment>()?.view != null }
        val page = activity.find<PharmaciesSelectableListV2Fragment>()!!
        fun rows() = page.viewModel.state.items.valueOrDefault(emptyList())
        waitFor { rows().filterIsInstance<PharmacyData.Pharmacy>().size == 3 }
        // The search narrows the list to the pharmacy on Tverskaya, the row under the header
        screen.vb.searchInput.setText("Тверская")
        waitFor { rows().filterIsInstance<PharmacyData.Pharmacy>().map { it.id } == listOf(11L) }
        val list = page.requireView().findViewById<RecyclerView>(R.id.pharmacies_list_view)!!
        waitFor { list.adapter!!.itemCount == 2 && list.childCount == 2 }
        list.getChildAt(1).performClick()

        waitFor { selected.isNotEmpty() }
        assertEquals(11L, selected.single().pharmacyId)
        waitFor { activity.find<PharmaciesSelectableV2Fragment>() == null }
    }
}
