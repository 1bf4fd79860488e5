/*
 * Read-only contract for a club category's details: category, club, related clubs, articles and
 * interviews.
 */
package ru.jalsania.clubs.domain.club_category.items

import ru.jalsania.clubs.data.repository.pojo.club.Club

interface ClubCategoryDetailsItem {

  val category: ClubCategoryItem

  val club: Club

  val clubs: List<*>

  val mainArticles: List<*>

  val mainInterviews: List<*>

  val newArticles: List<*>
}
