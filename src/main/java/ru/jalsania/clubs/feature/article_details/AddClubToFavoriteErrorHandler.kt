/*
 * Handles errors from adding a club to favorites by passing the throwable and three view-model
 * callbacks to the shared error handler.
 */
package ru.jalsania.clubs.feature.article_details

internal class AddClubToFavoriteErrorHandler(
    private val viewModel: ArticleDetailsViewModel,
) : suspend (Throwable?) -> Unit {
    override suspend fun invoke(throwable: Throwable?) {
        // Callers must pass a non-null throwable, because the !! below throws on null.
        viewModel.errorHandler.handleError(
            throwable!!,
            { viewModel.errorHandler2() },
            { viewModel.errorHandler3() },
            { viewModel.errorHandler4() }
        )
    }
}
