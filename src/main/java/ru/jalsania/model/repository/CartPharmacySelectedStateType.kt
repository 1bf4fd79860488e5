/*
 * A parcelable sealed state with two cases: a map case carrying a float zoom that defaults to 0,
 * and a stateless list singleton.
 */
package ru.jalsania.model.repository

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
sealed class CartPharmacySelectedStateType : Parcelable {
    @Parcelize
    data class Map @JvmOverloads constructor(val zoom: Float = 0f) : CartPharmacySelectedStateType(), Parcelable

    @Parcelize
    object List : CartPharmacySelectedStateType(), Parcelable
}
