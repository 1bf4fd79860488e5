/*
 * A data-free list row model whose identity and content checks both return true for any two items
 * they are given.
 */
package ru.jalsania.medkit.model

import ru.jalsania.core.ui.difflist.internal.EqualityFunction

class ArchiveListItemModel() : ListItemModel {
    /**
     * Each read of this getter builds a fresh comparer object.
     */
    override val contentEquality: EqualityFunction<ListItemModel>
        get() = object : EqualityFunction<ListItemModel> {
            override fun equal(first: ListItemModel, second: ListItemModel) = true
        }

    override val identityEquality: EqualityFunction<ListItemModel>
        get() = object : EqualityFunction<ListItemModel> {
            override fun equal(first: ListItemModel, second: ListItemModel) = true
        }
}
