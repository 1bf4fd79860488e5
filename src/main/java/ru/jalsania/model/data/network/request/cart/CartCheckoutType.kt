/*
 * Models the checkout mode as a closed set of Parcelable singletons, each carrying a fixed type
 * string.
 */
package ru.jalsania.model.data.network.request.cart

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Being sealed, a when over these objects needs no else branch, and adding a mode forces every
 * exhaustive when to handle it.
 */
sealed class CartCheckoutType: Parcelable {

    /**
     * Each object overrides this with a constant, so the value never changes for a given mode.
     */
    abstract val type: String

    @Parcelize
    object CartCheckoutTypeFullOnDemand: CartCheckoutType() {
        override val type = "full-on-demand"
    }

    @Parcelize
    object CartCheckoutTypePartialOnDemand: CartCheckoutType() {
        override val type = "partial-on-demand"
    }

    @Parcelize
    object CartCheckoutTypeOnlyOnDemand: CartCheckoutType() {
        override val type = "only-on-demand"
    }

    @Parcelize
    object CartCheckoutTypeSimple: CartCheckoutType() {
        override val type = ""
    }
}
