/*
 * Singleton diff-list item for the empty filtered-products state; both equality functions ignore
 * their arguments and always return true.
 */
package ru.jalsania.stolichki.ui.catalog.catalog.data

import ru.jalsania.core.ListItemModel
import ru.jalsania.core.ui.difflist.internal.EqualityFunction

object FilteredProductsEmptyHeader : ListItemModel {

  override val contentEquality: EqualityFunction<ListItemModel>
    get() = EqualityFunction { _, _ -> true }

  override val identityEquality: EqualityFunction<ListItemModel>
    get() = EqualityFunction { _, _ -> true }
}
