/*
 * Both tests place an order with placeOrder and launch the app. One opens the orders list by its
 * screen key and reads the ids in the paging adapter's snapshot. The other opens the cancel sheet
 * straight by its screen key with the order's id.
 */
package ru.jalsania.stolichki.ui.order.list

import android.view.View
import androidx.core.os.bundleOf
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import ru.jalsania.model.domain.order.vo.OrderVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.ui.order.OrdersAppStart
import ru.jalsania.stolichki.ui.order.cancel_order.CancelOrderFragment
import ru.jalsania.stolichki.ui.order.cancel_order.CancelOrderScreen

/** Orders made from the cart at a pharmacy: the orders list shows them, the cancel sheet cancels one with a reason. */
@RunWith(RobolectricTestRunner::class)
class CartOrdersListTest : OrdersAppStart() {

    @Test
    fun placedOrderShowsInTheOrdersList() {
        val id = placeOrder()
        launch()
        open("orders_fragment_screen")
        val list = screen<OrderFragment>().requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // The snapshot holds only the pages loaded so far; takeIf keeps the wait going until they
        // include the placed order.
        waitFor("the order's row") { (list.adapter as? PagingDataAdapter<*, *>)?.snapshot()?.items?.map { (it as OrderVO).orderId }?.takeIf { id in it } }
    }

    @Test
    fun cancelSheetCancelsTheOrderWithTheChosenReason() {
        val id = placeOrder()
        launch()
        open("cancel_order_confirmation_screen", bundleOf("cancel_order_arg_params" to CancelOrderScreen.Params("cancel", id)))
        val sheet = screen<CancelOrderFragment>()
        val reasons = waitFor("the reasons") { sheet.vb.layoutReasons.takeIf { it.childCount > 0 } }
        reasons.findViewWithTag<View>(2).performClick()
        sheet.vb.buttonSubmit.performClick()
        waitFor("the cancel request") { backend.received().firstOrNull { it.startsWith("POST orders/cancel/$id") } }
        // showedToast answers true or false, and takeIf turns false into null so the wait keeps
        // polling for the success text.
        waitFor("the success toast") { ShadowToast.showedToast(sheet.getString(R.string.cancel_order_success)).takeIf { it } }
    }
}
