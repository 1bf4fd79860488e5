/*
 * Hands the cart received after a coupon deletion to applyCart.
 */
package ru.jalsania.stolichki.ui.cart

import ru.jalsania.model.domain.cart.vo.CartWithProductsVO

internal suspend fun CartViewModel.onCouponDeleted(cart: CartWithProductsVO) {
    applyCart(cart)
}
