/*
 * A selected category as a diff-list item: identity compares only id, so a renamed category or a
 * new product count is the same item with changed content.
 */
package ru.jalsania.stolichki.ui.catalog.catalog.data

import ru.jalsania.core.ListItemModel
import ru.jalsania.core.ui.difflist.internal.EqualityFunction

data class SelectedCategory(
  val id: Long,
  val title: String,
  val countOfProducts: Int
) : ListItemModel {

  /**
   * Content counts as equal only when id, title and count all match.
   */
  override val contentEquality: EqualityFunction<ListItemModel>
    get() = EqualityFunction { first, second -> first == second }

  override val identityEquality: EqualityFunction<ListItemModel>
    get() = EqualityFunction { first, second ->
      first as SelectedCategory
      second as SelectedCategory

      first.id == second.id
    }
}
