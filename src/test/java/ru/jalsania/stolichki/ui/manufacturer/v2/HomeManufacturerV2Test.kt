package ru.jalsania.stolichki.ui.manufacturer.v2

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.jalsania.model.domain.manufacturer.vo.ManufacturerVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.ui.common.Paging3ListAdapter
import ru.jalsania.stolichki.ui.main.v2.HomeAppStart
import ru.jalsania.stolichki.ui.main.v2.MainV2Fragment
import ru.jalsania.stolichki.ui.products.v2.data.ProductData
import ru.jalsania.stolichki.ui.sorting.SortScreen

/**
 * The older brand page: no screen key opens it, so it is shown in the main activity with the
 * arguments its view model reads, for a brand of the stand-in's data (Vita Line).
 */
@RunWith(RobolectricTestRunner::class)
class HomeManufacturerV2Test : HomeAppStart() {

    /** Shows the page signed in; gives the product ids its list shows. */
    private fun openBrandPage(): () -> List<Long> {
        signIn()
        launch()
        screen<MainV2Fragment>()
        val page = ManufacturerV2Fragment().apply {
            arguments = bundleOf("manufacturer_result_params" to ManufacturerScreen.Params(ManufacturerVO(id = 2, nameRus = "Вита-Лайн")))
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val list = page.requireView().requireViewById<RecyclerView>(R.id.recycler_view)
        val adapter = (list.adapter as ConcatAdapter).adapters[0] as Paging3ListAdapter
        return { adapter.snapshot().items.filterIsInstance<ProductData.Product>().map { it.product.id } }
    }

    /** Fails unless the list comes to show [expected], in that order. */
    private fun waitForIds(ids: () -> List<Long>, expected: List<Long>) =
        waitFor("products $expected") { ids().takeIf { it == expected } }

    @Test
    fun brandPageListsTheBrandsProductsFromTheServer() {
        val ids = openBrandPage()
        // The brand's products only: the brand filter the page sets goes with the request.
        waitForIds(ids, listOf(104L, 105L, 201L, 202L))
    }

    @Test
    fun aChosenSortingReloadsTheList() {
        val ids = openBrandPage()
        waitForIds(ids, listOf(104L, 105L, 201L, 202L))
        // The sorting sheet answers "price, highest first" under the page's request key.
        activity.supportFragmentManager.setFragmentResult(
            "manufacturer_sort_products_fragment_result", bundleOf("sorting_result" to SortScreen.Result(1))
        )
        waitForIds(ids, listOf(104L, 202L, 105L, 201L))
    }
}
