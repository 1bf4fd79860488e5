/*
 * Runs the queued work (the app's pharmacy sync) and then opens the promotion pharmacies screen
 * through the router, with PharmaciesPromotionScreen.Params holding store ids 11 and 13. Each test
 * reads one child page: the map page's pharmacies state, the list page's items and laid-out rows,
 * a toast, or the visible texts of the location explainer dialog. The screen's clear button
 * switches from the map page to the list page. A row tap opens the details screen, which is found
 * by its tag SearchPharmacies.PharmacyDetailsScreen.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.promotion

import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.jalsania.model.domain.pharmacy.vo.PharmacyVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.StartApp
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.ui.dialog.CommonBottomDialogFragment
import ru.jalsania.stolichki.ui.pharmacies.common.hint.simple.PharmacyDetailsBottomDialogScreen
import ru.jalsania.stolichki.ui.pharmacies.v2.PharmaciesAppStart
import ru.jalsania.stolichki.ui.pharmacies.v2.common.location.LocationViewModel
import ru.jalsania.stolichki.ui.pharmacies.v2.promotion.list.PharmaciesPromotionListV2Fragment
import ru.jalsania.stolichki.ui.pharmacies.v2.promotion.map.PharmaciesPromotionMapV2Fragment
import ru.jalsania.stolichki.ui.pharmacies.v2.search.list.data.PharmacyData

/**
 * Pharmacies of a promotion (pharmacy_promotion_fragment_screen, as the promotion details open it
 * with the promotion's store ids): the map and the list show only those of the synced pharmacies; a
 * search with no match says so.
 */
@RunWith(RobolectricTestRunner::class)
class PharmaciesPromotionTest : PharmaciesAppStart() {

    @Test
    fun thePromotionsPharmaciesShowOnTheMapAndInTheList() {
        // Runs before startMain, so the synced pharmacies are present when the screen filters them
        // by the promotion's ids.
        StartApp.runEnqueuedWork()
        val (activity, router) = startMain()
        router.navigateTo("pharmacy_promotion_fragment_screen",
            TransitionData(bundleOf("pharmacy_promotion_arg_params" to PharmaciesPromotionScreen.Params(listOf(11L, 13L)))))
        waitFor { activity.find<PharmaciesPromotionV2Fragment>()?.view != null }
        val screen = activity.find<PharmaciesPromotionV2Fragment>()!!

        waitFor { activity.find<PharmaciesPromotionMapV2Fragment>()?.map != null }
        val map = activity.find<PharmaciesPromotionMapV2Fragment>()!!
        // Pins are compared as a set of pharmacy ids, so their order on the map does not matter.
        // Each marker's item is cast to PharmacyVO for its id.
        fun pins() = map.viewModel.state.pharmacies.valueOrDefault(emptyList()).map { (it.item as PharmacyVO).pharmacyId }.toSet()
        waitFor { pins() == setOf(11L, 13L) }

        screen.vb.clearButton.performClick()
        waitFor { activity.find<PharmaciesPromotionListV2Fragment>()?.view != null }
        val page = activity.find<PharmaciesPromotionListV2Fragment>()!!
        fun names() = page.viewModel.state.items.valueOrDefault(emptyList())
            .filterIsInstance<PharmacyData.Pharmacy>().map { it.name }.toSet()
        waitFor { names().isNotEmpty() }
        // These are the names of ids 11 and 13 in the synced data. No other pharmacy may appear,
        // since the sets must be equal.
        assertEquals(setOf("Аптека на Тверской", "Аптека в Химках"), names())

        // A search that finds none of them says so.
        screen.vb.searchInput.setText("Несуществующая")
        // The same query on the list page is expected to report no match through a toast rather
        // than an empty list alone.
        waitFor { ShadowToast.getTextOfLatestToast() == "Аптеки не найдены" }
    }

    /** Location refused once (the system asks for a reason first): the map's location button explains why it asks. */
    @Test
    fun locationButtonAfterOneRefusalExplainsWhyItAsks() {
        StartApp.runEnqueuedWork()
        val (activity, router) = startMain()
        // Set before the screen opens, for every permission in LOCATION_PERMISSIONS. With a
        // rationale due, the button's tap is expected to show the CommonBottomDialogFragment
        // explanation instead of asking straight away.
        LocationViewModel.LOCATION_PERMISSIONS.forEach { shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(it, true) }
        router.navigateTo("pharmacy_promotion_fragment_screen",
            TransitionData(bundleOf("pharmacy_promotion_arg_params" to PharmaciesPromotionScreen.Params(listOf(11L, 13L)))))
        waitFor { activity.find<PharmaciesPromotionMapV2Fragment>()?.map != null }
        activity.find<PharmaciesPromotionMapV2Fragment>()!!.requireView().findViewById<View>(R.id.pharmacies_map_location_button)!!.performClick()
        // Stays empty until the dialog fragment has a view. After that it holds that view's texts
        // as StartApp.visibleTexts gives them.
        fun question() = activity.find<CommonBottomDialogFragment>()?.view?.let { StartApp.visibleTexts(it) }.orEmpty()
        waitFor { question().isNotEmpty() }
        assertTrue(question().toString(), "Разрешите доступ к местоположению, чтобы найти ближайшие аптеки" in question())
    }

    @Test
    fun tappingAPharmacyOfTheListOpensItsDetails() {
        StartApp.runEnqueuedWork()
        val (activity, router) = startMain()
        router.navigateTo("pharmacy_promotion_fragment_screen",
            TransitionData(bundleOf("pharmacy_promotion_arg_params" to PharmaciesPromotionScreen.Params(listOf(11L, 13L)))))
        waitFor { activity.find<PharmaciesPromotionV2Fragment>()?.view != null }
        activity.find<PharmaciesPromotionV2Fragment>()!!.vb.clearButton.performClick()
        waitFor { activity.find<PharmaciesPromotionListV2Fragment>()?.view != null }
        val list = activity.find<PharmaciesPromotionListV2Fragment>()!!.requireView().findViewById<RecyclerView>(R.id.pharmacies_list_view)!!
        // Picks the laid-out row whose views contain the text "Аптека в Химках". findViewsWithText
        // adds matches to the fresh list, so a non-empty list marks the row. The result is null
        // until that row is drawn.
        fun row() = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { row -> ArrayList<View>().also { row.findViewsWithText(it, "Аптека в Химках", View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }
        waitFor { row() != null }
        row()!!.performClick()

        // Reads the pharmacy id from the Params the details screen was opened with. It is null
        // until a fragment with that tag exists.
        fun shown() = activity.supportFragmentManager.findFragmentByTag("SearchPharmacies.PharmacyDetailsScreen")?.arguments
            ?.getParcelable<PharmacyDetailsBottomDialogScreen.Params>("pharmacy_details_arg_params")?.pharmacy?.pharmacyId
        waitFor { shown() == 13L }
    }
}
