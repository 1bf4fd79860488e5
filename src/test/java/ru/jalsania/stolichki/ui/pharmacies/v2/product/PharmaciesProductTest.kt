/*
 * Opens the product's pharmacies screen under Robolectric by its route key with a product in its
 * params. Each test then waits on something that arrives asynchronously: the map or list page's
 * view-model state, the laid-out rows, a toast, or the requests the stub backend received. The map
 * page shows first. The screen's action button switches to the list page, whose rows the search
 * field then narrows.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.product

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import ru.jalsania.model.domain.pharmacy.vo.PharmacyProductVO
import ru.jalsania.model.domain.product.vo.ProductDetailsVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.StartApp
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.ui.main.MainActivity
import ru.jalsania.stolichki.ui.pharmacies.v2.PharmaciesAppStart
import ru.jalsania.stolichki.ui.pharmacies.v2.product.list.PharmaciesProductListV2Fragment
import ru.jalsania.stolichki.ui.pharmacies.v2.product.list.data.PharmacyProductData
import ru.jalsania.stolichki.ui.pharmacies.v2.product.map.PharmaciesProductMapV2Fragment

/**
 * Where a product is available: the product's pharmacies screen (search_pharmacies_in_fragment_screen,
 * opened with the product as the product details screen opens it) asks stores/by-drug/{id} for the
 * city's pharmacies holding it and shows them on the map and in the list.
 */
@RunWith(RobolectricTestRunner::class)
class PharmaciesProductTest : PharmaciesAppStart() {

    private fun open(productId: Long): Pair<MainActivity, PharmaciesProductV2Fragment> {
        val (activity, router) = startMain()
        // The bundle key and the route key must be the ones the screen is opened with. The product
        // id given here is the one the test later expects in the stores/by-drug request.
        val params = PharmaciesProductScreen.Params(ProductDetailsVO(id = productId, name = "Парацетамол"), false)
        router.navigateTo("search_pharmacies_in_fragment_screen", TransitionData(bundleOf("pharmacy_product_arg_params" to params)))
        waitFor { activity.find<PharmaciesProductV2Fragment>()?.view != null }
        // The fragment is looked up again after the wait, so the instance returned is the one that
        // has a view.
        return activity to activity.find<PharmaciesProductV2Fragment>()!!
    }

    @Test
    fun theProductsPharmaciesShowOnTheMapAndInTheList() {
        val (activity, screen) = open(101L)
        // The map page first: a pin for each Moscow pharmacy that holds the product
        waitFor { activity.find<PharmaciesProductMapV2Fragment>()?.map != null }
        val map = activity.find<PharmaciesProductMapV2Fragment>()!!
        // Markers fill in asynchronously. Waiting for exactly two keeps the set comparison below
        // from reading an empty or partial list.
        waitFor { map.productMapViewModel.state.markers.valueOrDefault(emptyList()).size == 2 }
        assertEquals(setOf(11L, 12L), map.productMapViewModel.state.markers.value!!.map { (it.item as PharmacyProductVO).pharmacyId }.toSet())

        screen.vb.actionButton.performClick()
        waitFor { activity.find<PharmaciesProductListV2Fragment>()?.view != null }
        val page = activity.find<PharmaciesProductListV2Fragment>()!!
        fun names() = page.viewModel.state.products.valueOrDefault(emptyList())
            .filterIsInstance<PharmacyProductData.Pharmacy>().map { it.name }.toSet()
        waitFor { names() == setOf("Аптека на Тверской", "Аптека у Арбата") }
        val list = page.requireView().findViewById<RecyclerView>(R.id.pharmacies_list_view)!!
        // Three adapter rows for two pharmacies: one row is not a PharmacyProductData.Pharmacy,
        // since the names filter above drops it.
        waitFor { list.adapter!!.itemCount == 3 }
        assertTrue(StartApp.backend.received().any { it.startsWith("GET stores/by-drug/101") })
    }

    @Test
    fun aSearchThatFindsNoneOfTheProductsPharmaciesSaysSo() {
        val (activity, screen) = open(101L)
        screen.vb.actionButton.performClick()
        // Waits for all three rows first, so the search narrows a loaded list. A query matching
        // none of them is then expected to raise the "Аптеки не найдены" toast.
        waitFor { activity.find<PharmaciesProductListV2Fragment>()?.viewModel?.state?.products?.value?.size == 3 }
        screen.vb.searchEditText.setText("Несуществующая")
        waitFor { ShadowToast.getTextOfLatestToast() == "Аптеки не найдены" }
    }
}
