/*
 * Parcelable report row for a diffed list. It holds its event's id and type, its date, text, dose
 * and type details, and supplies the two equality functions the list differ calls.
 */
package ru.jalsania.medkit.model.reports.vo

import android.os.Parcelable
import java.util.Date

import kotlinx.android.parcel.Parcelize

import ru.jalsania.core.ui.difflist.internal.EqualityFunction
import ru.jalsania.medkit.model.ListItemModel

@Parcelize
data class ReportVO(
    var status: Int = 0,
    var id: Long = 0,
    var eventId: Long = 0,
    var eventType: Int = 0,
    var date: Date = Date(),
    var text: String = "",
    var dose: String = "",
    var typeDetails: ReportTypeVO = ReportTypeVO()
) : Parcelable, ListItemModel {

    /**
     * Two rows count as the same item when their ids match; the casts throw if either row is not a
     * ReportVO.
     */
    override val identityEquality: EqualityFunction<ListItemModel>
        get() = EqualityFunction { a, b -> (a as ReportVO).id == (b as ReportVO).id }

    /**
     * Compares with the data class equals, so any differing property, the nested typeDetails
     * included, marks the row as changed.
     */
    override val contentEquality: EqualityFunction<ListItemModel>
        get() = EqualityFunction { a, b -> a as ReportVO == b as ReportVO }
}
