/*
 * Holds the Parcelable parameters that carry a product type between screens.
 */
package ru.jalsania.stolichki.ui.products.v2.dialogs.hint

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

object ProductTypeScreen {

    @Parcelize
    data class Params(
        val productType: ProductType
    ) : Parcelable
}
