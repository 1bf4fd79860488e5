package ru.jalsania.clubs.feature.favorite_articles

import kotlin.Pair

import ru.jalsania.clubs.domain.FilterClub
import ru.jalsania.clubs.feature.main_clubs.SubscribeClubListener

/**
 * Adds screen callbacks to SubscribeClubListener; clubId arrives as a String here, while article
 * ids are Int.
 */
internal interface FavoriteArticlesListener : SubscribeClubListener {
    fun onFilterChanged(filter: FilterClub)
    fun onClubClick(clubId: String)
    fun onArticleClick(pos: Int)
    fun onNavigateToArticle(id: Int, view: Pair<*, *>?)
    fun onNavigateWithArgs(id: Int, pos: Int, view: Pair<*, *>?)
    fun onRemoveFavorite(id: Int)
    fun onBackClick()
    fun onRetry()
    fun onSearch(text: String)
    fun onRefresh()
}
