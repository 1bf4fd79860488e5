/*
 * Parcelable result and parameter types passed between the coupon screen and the screen that opens
 * it.
 */
package ru.jalsania.stolichki.ui.cart.coupon

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

class CartCouponScreen {

    @Parcelize
    data class Result(
        val isCouponActivated: Boolean
    ) : Parcelable

    @Parcelize
    data class Params(
        val requestKey: String,
    ) : Parcelable
}
