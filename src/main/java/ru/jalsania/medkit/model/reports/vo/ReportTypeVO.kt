/*
 * Parcelable report type: id, name, image string, an optional value that is null by default, and
 * its list of measurements.
 */
package ru.jalsania.medkit.model.reports.vo

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import ru.jalsania.medkit.model.measurments.vo.DimensionVO

@Parcelize
data class ReportTypeVO(
    var id: Long = 0,
    var name: String = "",
    var image: String = "",
    var value: Int? = null,
    var measurements: List<DimensionVO> = listOf()
) : Parcelable
