/*
 * On failure, resets pendingCount to zero and shows the default error message; the error itself is
 * not inspected.
 */
package ru.jalsania.clubs.feature.article_categories

import ru.jalsania.clubs.R

internal class PostFavoriteSettingsRetryError(
    private val viewModel: ArticleCategoriesViewModel
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        viewModel.pendingCount = 0
        viewModel.sendErrorEvent(R.string.default_error)
    }
}
