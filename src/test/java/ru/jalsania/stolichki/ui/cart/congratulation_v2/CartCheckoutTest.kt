package ru.jalsania.stolichki.ui.cart.congratulation_v2

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.model.data.network.request.cart.CartCheckoutType
import ru.jalsania.model.data.network.request.cart.CartProductBody
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.ui.cart.CartAppStart

/** Checkout at the chosen pharmacy: the sheet shows the placed order's number and its pharmacy. */
@RunWith(RobolectricTestRunner::class)
class CartCheckoutTest : CartAppStart() {

    @Test
    fun checkoutShowsTheOrderAndItsPharmacy() {
        signIn()
        launch()
        syncPharmacies()
        val checkout = io {
            cart.syncCloudCartBatchSuspend(arrayListOf(CartProductBody(101, 1)), false) as RequestResult.Success
            cart.updatePharmacyIdSuspend(11)
            (cart.checkoutCartSuspend(11, CartCheckoutType.CartCheckoutTypeSimple, null, HashMap()) as RequestResult.Success).data
        }
        CartCongratulationFragment().apply {
            arguments = bundleOf("cart_congratulation_arg_params" to CartCongratulationScreen.Params("cart_congratulation_fragment_result", checkout, 11))
        }.show(activity.supportFragmentManager, "Cart.Congratulation.View")
        val view = screen<CartCongratulationFragment>().requireView()
        val title = waitFor("the order") { view.findViewById<TextView>(R.id.tv_title)!!.text.toString().takeIf { it.isNotEmpty() } }
        assertEquals("Заказ № ${checkout.orders.single().orderNumber} будет собран в течение 24 часов", title)
        assertEquals("ул. Тверская, 8", view.findViewById<View>(R.id.price_button)!!.findViewById<TextView>(R.id.title_view)!!.text.toString())
    }
}
