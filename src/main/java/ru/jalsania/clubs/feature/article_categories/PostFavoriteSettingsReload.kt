/*
 * On success, reloads favorites and then resets pendingCount to zero.
 */
package ru.jalsania.clubs.feature.article_categories

internal class PostFavoriteSettingsReload(
    private val viewModel: ArticleCategoriesViewModel
) : suspend (Unit) -> Unit {
    override suspend fun invoke(unit: Unit) {
        viewModel.loadFavorites()
        viewModel.pendingCount = 0
    }
}
