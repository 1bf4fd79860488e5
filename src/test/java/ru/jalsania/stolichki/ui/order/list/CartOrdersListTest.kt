package ru.jalsania.stolichki.ui.order.list

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.model.data.network.request.cart.CartCheckoutType
import ru.jalsania.model.data.network.request.cart.CartProductBody
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.ui.cart.CartAppStart

/** An order placed from the cart at a pharmacy shows in the orders list the profile opens. */
@RunWith(RobolectricTestRunner::class)
class CartOrdersListTest : CartAppStart() {

    @Test
    fun placedOrderShowsInTheOrdersList() {
        signIn()
        io {
            cart.syncCloudCartBatchSuspend(arrayListOf(CartProductBody(101, 2)), false) as RequestResult.Success
            cart.updatePharmacyIdSuspend(11)
            cart.checkoutCartSuspend(11, CartCheckoutType.CartCheckoutTypeSimple, null, HashMap()) as RequestResult.Success
        }
        launch()
        open("orders_fragment_screen")
        val list = screen<OrderFragment>().requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        waitFor("the order's row") { list.adapter?.itemCount?.takeIf { it > 0 } }
        assertEquals(1, list.adapter!!.itemCount)
    }
}
