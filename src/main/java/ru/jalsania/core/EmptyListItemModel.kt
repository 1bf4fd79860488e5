package ru.jalsania.core

import ru.jalsania.core.ui.difflist.internal.EqualityFunction

/**
 * Any two empty items count as the same item with unchanged content.
 */
interface EmptyListItemModel : ListItemModel {
    // Empty items carry no data, so any two of them are treated as equal
    override val contentEquality: EqualityFunction<ListItemModel>
        get() = object : EqualityFunction<ListItemModel> {
            override fun equal(a: ListItemModel, b: ListItemModel): Boolean {
                return true
            }
        }

    /**
     * Returns true for any pair, whatever their concrete types.
     */
    override val identityEquality: EqualityFunction<ListItemModel>
        get() = object : EqualityFunction<ListItemModel> {
            override fun equal(a: ListItemModel, b: ListItemModel): Boolean {
                return true
            }
        }
}
