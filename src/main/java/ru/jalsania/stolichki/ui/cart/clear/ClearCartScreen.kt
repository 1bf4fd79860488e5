/*
 * Parcelable holders for the clear-cart dialog's input request key and its boolean result.
 */
package ru.jalsania.stolichki.ui.cart.clear

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

class ClearCartScreen {
    @Parcelize
    data class Params(
        val requestKey: String
    ) : Parcelable

    @Parcelize
    data class Result(
        val isClearCart: Boolean
    ) : Parcelable
}
