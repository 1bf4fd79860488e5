/*
 * Parcelable latitude and longitude pair, both defaulting to 0.0 when omitted.
 */
package ru.jalsania.model.repository.filter

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CoordinateVO(val latitude: Double = 0.0, val longitude: Double = 0.0) : Parcelable
