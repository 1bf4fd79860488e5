/*
 * Contract with untyped lists of clubs, articles and interviews, plus a banner image string.
 */
package ru.jalsania.clubs.domain.club.items

interface ClubsResponseItem {
    val clubs: List<Any>
    val mainArticles: List<Any>
    val interviews: List<Any>
    val newArticles: List<Any>
    val topBannerImage: String
}
