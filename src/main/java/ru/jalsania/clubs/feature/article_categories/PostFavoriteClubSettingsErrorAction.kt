/*
 * After a failed email lookup, re-publishes the current query paired with 1, unless the user is
 * not authorized, in which case nothing changes.
 */
package ru.jalsania.clubs.feature.article_categories

import ru.jalsania.core.domain.exception.UserNotAuthorizedException

internal class PostFavoriteClubSettingsErrorAction(
    private val viewModel: ArticleCategoriesViewModel
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        if (error !is UserNotAuthorizedException) {
            viewModel.queryState.value = 1 to viewModel.query
        }
    }
}
