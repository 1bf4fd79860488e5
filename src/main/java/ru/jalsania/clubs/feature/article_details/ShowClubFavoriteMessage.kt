/*
 * Success callback for adding a club to favorites, which shows clubs_add_favorite_message through
 * the view model's showErrorEvent.
 */
package ru.jalsania.clubs.feature.article_details

import ru.jalsania.clubs.R

internal class ShowClubFavoriteMessage(
    private val viewModel: ArticleDetailsViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.showErrorEvent(R.string.clubs_add_favorite_message)
    }
}
