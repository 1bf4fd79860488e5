/*
 * Routes a subscription failure through the view model's error handler by error kind: unauthorized
 * shows the sign-in sheet, while no-connection and any other error show the authentication error.
 */
package ru.jalsania.clubs.feature.article_categories

internal class PostSubscriptionErrorStep(
  private val viewModel: ArticleCategoriesViewModel,
) : suspend (Throwable) -> Unit {

  override suspend fun invoke(throwable: Throwable) {
    viewModel.errorHandler.handleError(
            error = throwable,
            onNoConnection = DefaultErrorStep(viewModel),
            onUnauthorized = HideBusyRequireAuthStep(viewModel),
            onError = DefaultErrorStep(viewModel),
        )
  }
}
