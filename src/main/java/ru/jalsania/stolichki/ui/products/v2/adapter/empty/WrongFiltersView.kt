/*
 * Singleton marker item that asks the list to show the wrong-filters row. Both equality getters
 * build a new function on each access, and each such function returns true for any pair of items
 * it gets.
 */
package ru.jalsania.stolichki.ui.products.v2.adapter.empty

import ru.jalsania.core.ListItemModel
import ru.jalsania.core.ui.difflist.internal.EqualityFunction

object WrongFiltersView : ListItemModel {

    override val contentEquality: EqualityFunction<ListItemModel>
        get() = object : EqualityFunction<ListItemModel> {
            override fun equal(a: ListItemModel, b: ListItemModel): Boolean {
                return true
            }
        }

    override val identityEquality: EqualityFunction<ListItemModel>
        get() = object : EqualityFunction<ListItemModel> {
            override fun equal(a: ListItemModel, b: ListItemModel): Boolean {
                return true
            }
        }
}
