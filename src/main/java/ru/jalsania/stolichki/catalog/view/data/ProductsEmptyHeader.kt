/*
 * A singleton list item whose identity and content checks both return true for any pair, so every
 * comparison treats it as the same, unchanged item.
 */
package ru.jalsania.stolichki.catalog.view.data

import ru.jalsania.core.ListItemModel
import ru.jalsania.core.ui.difflist.internal.EqualityFunction

object ProductsEmptyHeader : ListItemModel {

    /**
     * The getter creates a new function object on each access.
     */
    override val identityEquality: EqualityFunction<ListItemModel>
        get() = object : EqualityFunction<ListItemModel> {
            override fun equal(a: ListItemModel, b: ListItemModel): Boolean = true
        }

    override val contentEquality: EqualityFunction<ListItemModel>
        get() = object : EqualityFunction<ListItemModel> {
            override fun equal(a: ListItemModel, b: ListItemModel): Boolean = true
        }

}
