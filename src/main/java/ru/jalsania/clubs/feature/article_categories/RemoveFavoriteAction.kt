/*
 * Removes the entry with categoryId from favorites through the clubs interactor, then runs the
 * success or error step.
 */
package ru.jalsania.clubs.feature.article_categories

import kotlinx.coroutines.CoroutineScope

internal class RemoveFavoriteAction(
  private val viewModel: ArticleCategoriesViewModel,
  private val categoryId: Int,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    with(viewModel) { viewModel
        .mClubsInteractor
        .deleteFavoriteClub(arrayListOf(categoryId)).handleResultWithError(
      onSuccess = ClearFavoritesStep(viewModel),
      onError = { ClearFavoritesErrorStep(viewModel)(it ?: Throwable()) },
    ) }
  }
}
