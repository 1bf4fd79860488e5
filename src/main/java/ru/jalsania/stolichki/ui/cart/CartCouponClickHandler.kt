/*
 * On a coupon click, posts an event to show the coupon screen, with params carrying
 * cart_coupon_fragment_result as the key for its fragment result.
 */
package ru.jalsania.stolichki.ui.cart

import androidx.core.os.bundleOf
import ru.jalsania.model.domain.cart.vo.CartCouponVO
import ru.jalsania.stolichki.ui.cart.coupon.CartCouponScreen

internal class CartCouponClickHandler(val fragment: CartFragment) : (CartCouponVO) -> Unit {

    override fun invoke(it: CartCouponVO) {

        val model = fragment.viewModel

        val params = CartCouponScreen.Params("cart_coupon_fragment_result")

        val data = bundleOf(
            "cart_coupon_params" to params
        )

        model.postEvent(CartEvent.ShowCartCouponEvent(data))
    }
}
