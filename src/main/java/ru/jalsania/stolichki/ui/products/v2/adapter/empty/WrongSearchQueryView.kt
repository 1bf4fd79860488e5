/*
 * Singleton marker item that asks the list to show the wrong-search-query row. Its equality
 * getters each build a new function on every access, and each such function returns true for any
 * pair.
 */
package ru.jalsania.stolichki.ui.products.v2.adapter.empty

import ru.jalsania.core.ListItemModel
import ru.jalsania.core.ui.difflist.internal.EqualityFunction

object WrongSearchQueryView : ListItemModel {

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
