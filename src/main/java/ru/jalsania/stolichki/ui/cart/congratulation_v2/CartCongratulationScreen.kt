/*
 * Defines the navigation contract for the cart congratulation screen: Params carries the request
 * key, checkout cart and pharmacy id in, and Result reports dismissal back as a parcelable.
 */
package ru.jalsania.stolichki.ui.cart.congratulation_v2

import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import kotlinx.parcelize.Parcelize

import ru.jalsania.model.domain.cart.item.CheckoutCartVO

@StabilityInferred(parameters = 0)
class CartCongratulationScreen {

    @Parcelize
    class Params(
            val requestKey: String,
            val checkoutCart: CheckoutCartVO,
            val pharmacyId: Long,
    ) : Parcelable

    @Parcelize
    data class Result(
            val congratulationDismissed: Boolean,
    ) : Parcelable
}
