package ru.jalsania.clubs.feature.favorite_articles

import ru.jalsania.clubs.domain.FilterClub
import ru.jalsania.clubs.feature.main_clubs.SubscribeClubListener

/**
 * Adds screen callbacks to SubscribeClubListener; position is the list's scroll position (first
 * visible item index, its offset).
 */
interface FavoriteArticlesListener : SubscribeClubListener {
    fun onTopBarMenuClick(filter: FilterClub)
    fun searchQueryChanged(query: String)
    fun onClubClick(clubId: Int)
    fun onNavigateToArticle(id: Int, position: Pair<Int, Int>)
    fun onNavigateWithArgs(categoryId: Int, clubId: Int, position: Pair<Int, Int>)
    fun onFavoriteClick(articleId: Int)
    fun onBackClick()
    fun onCloseSubscriptionSuccessClick()
    fun onSubscribeClick(email: String)
    fun onCloseDialogClick()
}
