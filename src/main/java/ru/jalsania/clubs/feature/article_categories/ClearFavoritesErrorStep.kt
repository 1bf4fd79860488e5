/*
 * Handles a failed favorite removal: reloads favorites, resets the pending counter and shows the
 * authentication-required error, whatever the throwable was.
 */
package ru.jalsania.clubs.feature.article_categories

import ru.jalsania.clubs.R

internal class ClearFavoritesErrorStep(
  private val viewModel: ArticleCategoriesViewModel,
) : suspend (Throwable) -> Unit {

  override suspend fun invoke(throwable: Throwable) {
    viewModel.loadFavorites()
    viewModel.pendingCount = 0
    viewModel.sendErrorEvent(R.string.requires_authentication_error)
  }
}
