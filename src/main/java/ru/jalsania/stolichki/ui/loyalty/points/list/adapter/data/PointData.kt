/*
 * Holds one loyalty points operation as a list item and tells the diffing code how to compare two
 * of them. A matching id means the two are the same row, and full data-class equality means its
 * contents are unchanged.
 */
package ru.jalsania.stolichki.ui.loyalty.points.list.adapter.data

import java.util.Date

import ru.jalsania.core.ListItemModel
import ru.jalsania.core.ui.difflist.internal.EqualityFunction

data class PointData(
    val id: Int,
    val operation: String,
    val comment: String,
    val createDate: Date,
    val startDate: Date,
    val endDate: Date,
    val debit: Float,
    val credit: Float
) : ListItemModel {

    override val identityEquality: EqualityFunction<ListItemModel>
        get() = object : EqualityFunction<ListItemModel> {
            // Both casts assume the list holds only PointData; any other ListItemModel here throws
            // ClassCastException.
            override fun equal(lhs: ListItemModel, rhs: ListItemModel) =
                (lhs as PointData).id == (rhs as PointData).id
        }

    override val contentEquality: EqualityFunction<ListItemModel>
        get() = object : EqualityFunction<ListItemModel> {
            override fun equal(lhs: ListItemModel, rhs: ListItemModel) =
                (lhs as PointData) == (rhs as PointData)
        }
}
