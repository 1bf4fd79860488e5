/*
 * Read-only contract for a category's ids, title, color and description.
 */
package ru.jalsania.clubs.domain.club_category.items

interface ClubCategoryItem {

  val id: Int

  val clubId: Int

  val title: String

  val color: String

  val description: String
}
