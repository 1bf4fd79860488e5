/*
 * Posts the current article's club to the favorites endpoint as a coroutine action. It then hands
 * the result either to ShowClubFavoriteMessage on success or to AddClubToFavoriteErrorHandler on
 * error.
 */
package ru.jalsania.clubs.feature.article_details

import kotlinx.coroutines.CoroutineScope

internal class AddClubToFavoriteAction(
    private val viewModel: ArticleDetailsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // ArticleDetailsCollector stores the club id in pendingRequestCount, so this request sends
        // a one-element list holding that id.
        viewModel.clubsInteractor.postFavoriteClub(arrayListOf(viewModel.pendingRequestCount))
            .also { result ->
                with(viewModel) { result.handleResultWithError(

                    { ShowClubFavoriteMessage(viewModel)() },
                    AddClubToFavoriteErrorHandler(viewModel)
                ) }
            }
    }
}
