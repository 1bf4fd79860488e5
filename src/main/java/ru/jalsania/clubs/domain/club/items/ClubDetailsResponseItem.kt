/*
 * Contract for club details data: one club, a club list and three untyped lists.
 */
package ru.jalsania.clubs.domain.club.items

interface ClubDetailsResponseItem {
    val club: ClubItem

    val mainArticles: List<Any>

    val interviews: List<Any>

    val newArticles: List<Any>

    val clubs: List<ClubItem>
}
