/*
 * Holds the screen's launch params: the product details and a flag, parcelable so they can be put
 * in a Bundle.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.product

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import ru.jalsania.model.domain.product.vo.ProductDetailsVO

class PharmaciesProductScreen {
    @Parcelize
    data class Params(val productDetailsVO: ProductDetailsVO, val showPharmaciesWithBads: Boolean) : Parcelable
}
