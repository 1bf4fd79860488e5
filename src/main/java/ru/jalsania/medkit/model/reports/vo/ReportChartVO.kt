/*
 * Parcelable chart row carrying reports, x-axis labels and an integer type; as a ListItemModel it
 * gives the diff list a new identity comparator and a new content comparator on each access.
 */
package ru.jalsania.medkit.model.reports.vo

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import ru.jalsania.core.ui.difflist.internal.EqualityFunction
import ru.jalsania.medkit.model.ListItemModel

@Parcelize
data class ReportChartVO(
    var reports: List<ReportVO> = listOf(),
    val xValues: List<String> = listOf(),
    val type: Int
) : Parcelable, ListItemModel {
    override val identityEquality: EqualityFunction<ListItemModel>
        get() = ReportChartVOIdentityEquality()
    override val contentEquality: EqualityFunction<ListItemModel>
        get() = ReportChartVOContentEquality()
}
