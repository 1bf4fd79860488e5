/*
 * The outcomes the coupon view model sends to the coupon dialog through its event channel.
 */
package ru.jalsania.stolichki.ui.cart.coupon

import android.os.Bundle

sealed class CartCouponEvent {

    class CartCouponSuccessEvent(val resultBundle: Bundle?, val key: String) :
        CartCouponEvent()

    class CartCouponWrongEvent(val message: String) : CartCouponEvent()
}
