/*
 * Parcelable holder for one measurement dimension; value is nullable and has no default, so
 * callers must pass it.
 */
package ru.jalsania.medkit.model.measurments.vo

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DimensionVO(
    var name: String = "",
    var key: String = "",
    var unit: String = "",
    var type: String = "",
    var value: Float?
) : Parcelable
