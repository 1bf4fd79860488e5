/*
 * Wraps a list of ListItemVO as one diff-list item whose two equality checks always report a
 * match.
 */
package ru.jalsania.stolichki.ui.manufacturer.compose

import ru.jalsania.core.ListItemModel
import ru.jalsania.model.domain.ListItemVO
import ru.jalsania.core.ui.difflist.internal.EqualityFunction

data class JsonPageItemView(val list: List<ListItemVO>) : ListItemModel {
    /**
     * Any two items of this list count as the same item.
     */
    override val identityEquality: EqualityFunction<ListItemModel>
        get() = object : EqualityFunction<ListItemModel> {
            override fun equal(a: ListItemModel, b: ListItemModel): Boolean = true
        }
    override val contentEquality: EqualityFunction<ListItemModel>
        get() = object : EqualityFunction<ListItemModel> {
            // Content is also reported equal for any pair, even when the wrapped lists differ.
            override fun equal(a: ListItemModel, b: ListItemModel): Boolean = true
        }
}
