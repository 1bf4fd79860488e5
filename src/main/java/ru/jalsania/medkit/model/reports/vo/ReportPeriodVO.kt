package ru.jalsania.medkit.model.reports.vo

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import ru.jalsania.core.ui.difflist.internal.EqualityFunction
import ru.jalsania.medkit.model.ListItemModel

/**
 * The period row of an event's report list; period is the text the row shows.
 */
@Parcelize
data class ReportPeriodVO(
    var period: String = ""
) : Parcelable, ListItemModel {

    override val identityEquality: EqualityFunction<ListItemModel>
        get() = EqualityFunction { a, b -> a is ReportPeriodVO && b is ReportPeriodVO }

    override val contentEquality: EqualityFunction<ListItemModel>
        get() = EqualityFunction { a, b -> (a as ReportPeriodVO).period == (b as ReportPeriodVO).period }
}
