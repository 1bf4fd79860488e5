/*
 * Parcelable measurement with id, name and dimensions, defaulting to an empty list.
 */
package ru.jalsania.medkit.model.measurments.vo

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class MeasurmentVO(
    var id: Long = 0L,
    var name: String = "",
    var dimensions: List<DimensionVO> = mutableListOf()
) : Parcelable
