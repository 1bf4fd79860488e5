package ru.jalsania.stolichki.ui.order.list.filter

import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.jalsania.model.domain.order.vo.OrderVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.ui.order.OrdersAppStart
import ru.jalsania.stolichki.ui.order.list.OrderFragment
import ru.jalsania.stolichki.ui.order.list.filter.pharmacy_filter.OrderPharmacyFilterFragment

/** The orders list's filter sheet: a pharmacy chosen in its pharmacy sheet narrows the list to that pharmacy's orders. */
@RunWith(RobolectricTestRunner::class)
class OrdersFilterTest : OrdersAppStart() {

    private fun listed(): List<Long>? {
        val list = screen<OrderFragment>().requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        return (list.adapter as? PagingDataAdapter<*, *>)?.snapshot()?.items?.map { (it as OrderVO).orderId.toLong() }
    }

    @Test
    fun pharmacyFilterNarrowsTheOrdersList() {
        val atTverskaya = placeOrder(11)
        val atArbat = placeOrder(12)
        launch()
        open("orders_fragment_screen")
        waitFor("both orders") { listed()?.takeIf { it.containsAll(listOf(atTverskaya, atArbat)) } }

        screen<OrderFragment>().requireView().findViewById<android.view.View>(R.id.filter_button)!!.performClick()
        val filter = screen<OrderFilterDialogFragment>()
        filter.binding.filterPharmacyText.performClick()
        val pharmacies = screen<OrderPharmacyFilterFragment>().requireView().findViewById<RecyclerView>(R.id.list_view)!!
        val arbat = waitFor("the pharmacy rows") {
            (0 until pharmacies.childCount).map { pharmacies.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.text)!!.text == "ул. Арбат, 20" }
        }
        arbat.performClick()
        screen<OrderPharmacyFilterFragment>().requireView().findViewById<TextView>(R.id.first_text)!!.performClick()
        waitFor("the chosen pharmacy") { filter.binding.filterPharmacyText.text.takeIf { it == "ул. Арбат, 20" } }

        filter.binding.filterApplyButton.performClick()
        waitFor("the narrowed list") { listed()?.takeIf { it == listOf(atArbat) } }
    }
}
