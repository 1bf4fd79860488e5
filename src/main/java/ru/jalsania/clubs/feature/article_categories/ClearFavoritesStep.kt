/*
 * On a successful removal, reloads favorites and resets the pending counter to zero; the Unit
 * result carries nothing.
 */
package ru.jalsania.clubs.feature.article_categories

internal class ClearFavoritesStep(
  private val viewModel: ArticleCategoriesViewModel,
) : suspend (Unit) -> Unit {

  override suspend fun invoke(result: Unit) {
    viewModel.loadFavorites()
    viewModel.pendingCount = 0
  }
}
