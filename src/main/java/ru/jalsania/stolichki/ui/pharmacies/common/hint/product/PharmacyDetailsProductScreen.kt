/*
 * Groups two Parcelable data classes. Params carries what a pharmacy product details screen is
 * opened with, and Result carries the outcome handed back. With @Parcelize, every property must be
 * a type that Parcelize can write.
 */
package ru.jalsania.stolichki.ui.pharmacies.common.hint.product

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import ru.jalsania.model.domain.pharmacy.vo.PharmacyProductVO
import ru.jalsania.model.domain.product.vo.ProductDetailsVO
import ru.jalsania.stolichki.presentation.pharmacies.hint.ProductCountType

class PharmacyDetailsProductScreen {
    @Parcelize
    data class Params(
        val resultKey: String,
        val resultKeyAuth: String,
        val productCountType: ProductCountType,
        val product: ProductDetailsVO,
        val pharmacy: PharmacyProductVO
    ) : Parcelable

    /**
     * Result returns the pharmacy with flags telling whether the screen was dismissed and whether
     * the favorite changed.
     */
    @Parcelize
    data class Result(
        val isDismissed: Boolean,
        val isFavoriteChanged: Boolean,
        val pharmacy: PharmacyProductVO
    ) : Parcelable
}
