/*
 * Passes a subscription-check failure to the view model's error handler with retry, auth and delay
 * actions, then returns the same error unchanged.
 */
package ru.jalsania.clubs.feature.article_categories

internal class IsSubscribeErrorHandler(
    private val viewModel: ArticleCategoriesViewModel
) : suspend (Throwable) -> Throwable {
    override suspend fun invoke(error: Throwable): Throwable {
        viewModel.errorHandler.handleError(
            error,
            IsSubscribeRetryAction(viewModel),
            IsSubscribeAuthAction(viewModel),
            IsSubscribeDelayAction(viewModel)
        )
        return error
    }
}
