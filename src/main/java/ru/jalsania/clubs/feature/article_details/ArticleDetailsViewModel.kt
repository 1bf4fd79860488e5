package ru.jalsania.clubs.feature.article_details

import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowViewModel

class ArticleDetailsViewModel : BaseFlowViewModel() {
    private fun removeFavoriteSettings(articleId: Int) {
        launch {
            // The call takes a list, so the single id is wrapped in one.
            val result = clubsInteractor.removeFavoriteSettings(arrayListOf(articleId))
            handleResult(
                result,
                onSuccess = { addMainEvent(event = removeFavoriteSettingsOnSuccess()) },
                onError = {
                    getFavorites()
                    pageIndex = 0
                    showError(messageRes = R.string.investor_account_error_try_again)
                }
            )
        }
    }

    private fun toggleFavoriteArticle() {
        launch {
            // Read once before the request; on success the flag is flipped locally rather than
            // re-read.
            val isFavourite = articleDetails.isFavourite
            val articleId = articleDetails.id

            val result =
                if (isFavourite.not()) articlesInteractor.addToFavorites(articleId)
                else articlesInteractor.removeFromFavorites(articleId)
            // The cast throws if state is not ArticleDetailsState. The subscription dialog appears
            // only after adding, never after removal.
            handleResult(
                result,
                onSuccess = {
                    articleDetails.apply { this.isFavourite = this.isFavourite.not() }
                    (state as ArticleDetailsState).articleProperty.setValue(articleDetails)
                    if (articleDetails.isFavourite) checkSubscription(dialogType = DialogType.HighDialog)
                },
                onError = { showError(messageRes = R.string.investor_account_error_try_again) }
            )
        }
    }
}
