package ru.jalsania.stolichki.ui.cart.coupon

import android.os.Bundle
import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.model.data.network.request.cart.CartProductBody
import ru.jalsania.stolichki.ui.cart.CartAppStart

/** The coupon sheet as the cart shows it: an unknown coupon shows the server's message, a known one applies. */
@RunWith(RobolectricTestRunner::class)
class CartCouponTest : CartAppStart() {

    @Test
    fun unknownCouponShowsTheServersMessageAndKnownOneApplies() {
        signIn()
        io { cart.syncCloudCartBatchSuspend(arrayListOf(CartProductBody(101, 1)), false) as RequestResult.Success }
        launch()
        var result: Bundle? = null
        activity.supportFragmentManager.setFragmentResultListener("cart_coupon_fragment_result", activity) { _, it -> result = it }
        CartCouponFragment().apply { arguments = bundleOf("cart_coupon_params" to CartCouponScreen.Params("cart_coupon_fragment_result")) }
            .show(activity.supportFragmentManager, "cart_coupon_fragment_screen")
        val sheet = screen<CartCouponFragment>()
        sheet.vb.couponInput.setText("NOPE")
        sheet.vb.actionText.performClick()
        waitFor("the server's message") { sheet.vb.titleText.text.toString().takeIf { it.isNotEmpty() } }
        assertEquals("Купон не найден", sheet.vb.titleText.text.toString())

        sheet.vb.couponInput.setText("welcome10")
        sheet.vb.actionText.performClick()
        waitFor("the coupon's result") { result }
        assertEquals("WELCOME10", io { (cart.getCartSuspend(false) as RequestResult.Success).data.coupon.number })
    }
}
