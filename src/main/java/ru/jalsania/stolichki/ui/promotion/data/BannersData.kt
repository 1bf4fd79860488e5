/*
 * List item wrapping a list of banners. Identity equality holds only when the two items are equal
 * BannersData values, including the banners list. Content equality always returns true, so once
 * identity matches the item counts as unchanged.
 */
package ru.jalsania.stolichki.ui.promotion.data

import ru.jalsania.core.ListItemModel
import ru.jalsania.core.ui.difflist.internal.EqualityFunction

data class BannersData(
    val banners: List<Any>
) : ListItemModel {
    override val identityEquality: EqualityFunction<ListItemModel>
        get() = object : EqualityFunction<ListItemModel> {
            override fun equal(a: ListItemModel, b: ListItemModel): Boolean =
                (a as BannersData) == (b as BannersData)
        }

    override val contentEquality: EqualityFunction<ListItemModel>
        get() = object : EqualityFunction<ListItemModel> {
            override fun equal(a: ListItemModel, b: ListItemModel): Boolean = true
        }
}
