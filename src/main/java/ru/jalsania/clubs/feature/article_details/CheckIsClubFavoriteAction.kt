/*
 * Callback that receives the favorites list and launches AddClubToFavoriteAction when the current
 * club id is missing from it.
 */
package ru.jalsania.clubs.feature.article_details

import kotlinx.coroutines.launch

internal class CheckIsClubFavoriteAction(
    private val viewModel: ArticleDetailsViewModel,
) : suspend (List<Int>) -> Unit {
    override suspend fun invoke(favorites: List<Int>) {
        // An empty list also starts the add request, while a club already in the list causes none.
        if (!favorites.contains(viewModel.pendingRequestCount)) {
            viewModel.launch(block = AddClubToFavoriteAction(viewModel))
        }
    }
}
