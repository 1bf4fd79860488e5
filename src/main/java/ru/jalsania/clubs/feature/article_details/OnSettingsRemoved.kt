/*
 * Handles removed settings the same way as onSettingsApplied: reloads favorites and sets pageIndex
 * to 0.
 */
package ru.jalsania.clubs.feature.article_details

internal suspend fun ArticleDetailsViewModel.onSettingsRemoved(unit: Unit) {
    getFavorites()
    pageIndex = 0
}
