/*
 * Defines the dialog's input Params and output Result, and decodes a returned result bundle.
 */
package ru.jalsania.stolichki.ui.products.v2.dialogs.removal

import android.os.Bundle
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

object RemovalConfirmationScreen {

    @Parcelize
    data class Params(
        val requestKey: String,
    ) : Parcelable

    /**
     * A null bundle, or one without the result entry, is read as no removal, so closing without
     * approving yields isRemoveProduct = false.
     */
    internal fun parseResult(bundle: Bundle?): Result {
        return bundle?.getParcelable(RemovalConfirmationViewModel.REMOVAL_CONFIRMATION_RESULT)
            ?: Result(
                isRemoveProduct = false
            )
    }

    @Parcelize
    data class Result(
        val isRemoveProduct: Boolean,
    ) : Parcelable
}
