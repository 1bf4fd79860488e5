/*
 * Holds the data for the header of a promotion details list and tells a diffing list how to
 * compare two such items. Identity compares ids only, while content compares the whole data class.
 * Both comparisons cast their arguments, so each must be a PromotionDetailsHeaderData or the cast
 * throws ClassCastException.
 */
package ru.jalsania.stolichki.ui.promotion.details.data

import com.google.common.base.Objects
import java.util.Date
import ru.jalsania.core.ListItemModel
import ru.jalsania.core.ui.difflist.internal.EqualityFunction

data class PromotionDetailsHeaderData(
    val id: Long,
    val imagePath: String,
    val title: String,
    val description: String,
    val fromDate: Date,
    val toDate: Date,
    val showDate: Boolean,
    val pharmaciesCount: Int,
    val storeIds: List<Long>,
    val isLongDescription: Boolean,
) : ListItemModel {

    /**
     * Objects.equal falls through to the data class equals, so content matches only when every
     * constructor property matches. For example, the same id with a changed title counts as the
     * same item with new content.
     */
    override val contentEquality: EqualityFunction<ListItemModel>
        get() = object : EqualityFunction<ListItemModel> {
            override fun equal(a: ListItemModel, b: ListItemModel): Boolean {
                val aCouponsData = a as PromotionDetailsHeaderData
                val bCouponsData = b as PromotionDetailsHeaderData
                return Objects.equal(aCouponsData, bCouponsData)
            }
        }

    /**
     * Two headers with id 5 count as the same item even if every other field differs. The getter
     * builds a new comparator object on every read.
     */
    override val identityEquality: EqualityFunction<ListItemModel>
        get() = object : EqualityFunction<ListItemModel> {
            override fun equal(a: ListItemModel, b: ListItemModel): Boolean {
                val aCouponsData = a as PromotionDetailsHeaderData
                val bCouponsData = b as PromotionDetailsHeaderData
                return aCouponsData.id == bCouponsData.id
            }
        }
}
