/*
 * Drives the app under Robolectric from the signed-in home tab. Each test calls signIn() and
 * launch(), clicks the first card of the promotions pager, then reads the list of the
 * PromotionDetailsFragment that opens. The first test checks the paged items: exactly one header,
 * product ids in the order expected for that header's sale, and a logged GET drugs/compilation
 * request with the same sale_id. The second test scrolls to the filter row, opens and closes the
 * sort sheet from the row's title, then checks the row's subtitle and opens the filter from it.
 */
package ru.jalsania.stolichki.ui.promotion.details

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentMainV2Binding
import ru.jalsania.stolichki.databinding.FragmentPromotionDetailsBinding
import ru.jalsania.stolichki.ui.main.v2.HomeAppStart
import ru.jalsania.stolichki.ui.main.v2.MainV2Fragment
import ru.jalsania.stolichki.ui.products.filter.SearchProductFilterFragment
import ru.jalsania.stolichki.ui.products.v2.data.ProductData
import ru.jalsania.stolichki.ui.promotion.details.data.PromotionDetailsHeaderData
import ru.jalsania.stolichki.ui.sorting.SortFragment

/**
 * Promotion details: a sale tapped on the home tab opens with its header and pages the sale's
 * products; its filter row's count opens the sort sheet and its "Фильтры" the filter.
 */
@RunWith(RobolectricTestRunner::class)
class HomePromotionDetailsTest : HomeAppStart() {

    @Test
    fun homeSaleOpensItsProducts() {
        signIn()
        launch()
        val main = FragmentMainV2Binding.bind(screen<MainV2Fragment>().requireView())
        // The pager's first child is cast to the RecyclerView that holds its pages, so the page at
        // adapter position 0 can be looked up and clicked like a list row.
        val pages = main.viewPagerPromotions.getChildAt(0) as RecyclerView
        waitFor("home sale") { pages.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        val details = screen<PromotionDetailsFragment>()
        val list = FragmentPromotionDetailsBinding.bind(details.requireView()).compilationsRecyclerView
        // More than two items means there is at least one item past the header and the filter row
        // after it. So the first products have been paged in.
        waitFor("sale products") { list.adapter?.itemCount?.takeIf { it > 2 } }
        // The cast is needed for snapshot(), whose items are only the loaded ones, so the lists
        // below hold no placeholders.
        val adapter = list.adapter as androidx.paging.PagingDataAdapter<*, *>
        val items = adapter.snapshot().items
        // single() fails the test when the page holds no header or more than one.
        val header = items.filterIsInstance<PromotionDetailsHeaderData>().single()
        val products = items.filterIsInstance<ProductData.Product>().map { it.product.id }
        val saleDrugs = mapOf(601L to listOf(101L), 602L to listOf(102L, 103L))
        // For a header id of 602 the products must be exactly [102, 103] in that order. An id that
        // is not in the map gives null, which never equals the list, so the test fails.
        assertEquals(saleDrugs[header.id], products)
        // A logged line starts with the method and path, and its query is decoded, so for sale 601
        // the line must contain "sale_id=601".
        waitFor("sale's product request") { backend.received().firstOrNull { it.startsWith("GET drugs/compilation") && it.contains("sale_id=${header.id}") } }
    }

    @Test
    fun filterRowsControlsOpenTheSortSheetAndTheFilter() {
        signIn()
        launch()
        val main = FragmentMainV2Binding.bind(screen<MainV2Fragment>().requireView())
        val pages = main.viewPagerPromotions.getChildAt(0) as RecyclerView
        waitFor("home sale") { pages.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        val list = FragmentPromotionDetailsBinding.bind(screen<PromotionDetailsFragment>().requireView()).compilationsRecyclerView
        // The filter row follows the sale's tall header: scrolled to as a user scrolls.
        waitFor("sale products") { list.adapter?.itemCount?.takeIf { it > 2 } }
        list.scrollToPosition(1)
        // Only rows laid out as children are searched, which is why position 1 is scrolled to
        // first. The filter row is the one holding a subtitle view.
        val row = waitFor("filter row") { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<View?>(R.id.filters_preview_subtitle_text) != null } }
        row.findViewById<View>(R.id.filters_preview_title_text)!!.performClick()
        // Looking up the SortFragment shows the title click opened the sort sheet. Dismissing it
        // returns to the details list before the subtitle is used.
        screen<SortFragment>().dismiss()
        val filters = row.findViewById<TextView>(R.id.filters_preview_subtitle_text)!!
        assertEquals("Фильтры", filters.text.toString())
        filters.performClick()
        // No assertion follows: the test relies on this lookup finding the filter screen that the
        // subtitle click opened.
        screen<SearchProductFilterFragment>()
    }
}
