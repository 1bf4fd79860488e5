/*
 * Holds parcelable cart state. inCart is the only var, so it alone can change after construction.
 */
package ru.jalsania.medkit.model.meds.vo

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class CartVO(
    val allowOrder: Boolean = false,
    val price: Double = 0.0,
    val priceDiscount: Double = 0.0,
    var inCart: Int = 0
) : Parcelable
