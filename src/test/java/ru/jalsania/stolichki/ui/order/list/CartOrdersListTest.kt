package ru.jalsania.stolichki.ui.order.list

import android.view.View
import androidx.core.os.bundleOf
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.model.data.network.request.cart.CartCheckoutType
import ru.jalsania.model.data.network.request.cart.CartProductBody
import ru.jalsania.model.domain.order.vo.OrderVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.ui.cart.CartAppStart
import ru.jalsania.stolichki.ui.order.cancel_order.CancelOrderFragment
import ru.jalsania.stolichki.ui.order.cancel_order.CancelOrderScreen

/** Orders made from the cart at a pharmacy: the orders list shows them, the cancel sheet cancels one with a reason. */
@RunWith(RobolectricTestRunner::class)
class CartOrdersListTest : CartAppStart() {

    private fun placeOrder(): Long = io {
        cart.syncCloudCartBatchSuspend(arrayListOf(CartProductBody(101, 2)), false) as RequestResult.Success
        cart.updatePharmacyIdSuspend(11)
        (cart.checkoutCartSuspend(11, CartCheckoutType.CartCheckoutTypeSimple, null, HashMap()) as RequestResult.Success)
            .data.orders.single().orderId.toLong()
    }

    @Test
    fun placedOrderShowsInTheOrdersList() {
        signIn()
        val id = placeOrder()
        launch()
        open("orders_fragment_screen")
        val list = screen<OrderFragment>().requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        waitFor("the order's row") { (list.adapter as? PagingDataAdapter<*, *>)?.snapshot()?.items?.map { (it as OrderVO).orderId }?.takeIf { id in it } }
    }

    @Test
    fun cancelSheetCancelsTheOrderWithTheChosenReason() {
        signIn()
        val id = placeOrder()
        launch()
        open("cancel_order_confirmation_screen", bundleOf("cancel_order_arg_params" to CancelOrderScreen.Params("cancel", id)))
        val sheet = screen<CancelOrderFragment>()
        val reasons = waitFor("the reasons") { sheet.vb.layoutReasons.takeIf { it.childCount > 0 } }
        reasons.findViewWithTag<View>(2).performClick()
        sheet.vb.buttonSubmit.performClick()
        waitFor("the cancel request") { backend.received().firstOrNull { it.startsWith("POST orders/cancel/$id") } }
        waitFor("the toast") { ShadowToast.getTextOfLatestToast()?.toString() }
        assertEquals(sheet.getString(R.string.cancel_order_success), ShadowToast.getTextOfLatestToast().toString())
    }
}
