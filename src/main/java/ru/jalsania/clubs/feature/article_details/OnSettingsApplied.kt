/*
 * Reloads favorites after settings are applied, then sets pageIndex back to 0.
 */
package ru.jalsania.clubs.feature.article_details

internal suspend fun ArticleDetailsViewModel.onSettingsApplied(unit: Unit) {
    getFavorites()
    pageIndex = 0
}
