/*
 * Groups favourites data: article entries, club entries and one top banner image string.
 */
package ru.jalsania.clubs.domain.article.items

import ru.jalsania.clubs.domain.club.items.ClubItem

interface FavoriteArticlesResponseItem {
    val articles: List<ArticleItem>
    val clubs: List<ClubItem>
    val topBannerImage: String
}
