/*
 * Defines the dialog's Parcelable arguments and result, and decodes a result bundle back into a
 * Result.
 */
package ru.jalsania.stolichki.ui.products.v2.dialogs.pharmacy_availability

import android.os.Bundle
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

object PharmacyAvailabilityScreen {

    @Parcelize
    data class Params(
        val requestKey: String,
    ) : Parcelable

    @Parcelize
    data class Result(
        val isAddProduct: Boolean,
    ) : Parcelable

    /**
     * Reads the same key the view model writes; a null bundle or a missing entry gives
     * Result(isAddProduct = false).
     */
    fun parseResult(bundle: Bundle?): Result = bundle
        ?.getParcelable<Result>("removal_confirmation_result")
        ?: Result(isAddProduct = false)
}
