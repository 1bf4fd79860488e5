/*
 * Closed set of three singleton product-count kinds, made Parcelable by @Parcelize so they can be
 * passed in a Bundle or Intent.
 */
package ru.jalsania.stolichki.presentation.pharmacies.hint

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
sealed class ProductCountType : Parcelable {
    @Parcelize
    object UnitCountType : ProductCountType()

    @Parcelize
    object FullCountType : ProductCountType()

    @Parcelize
    object BadCountType : ProductCountType()
}
