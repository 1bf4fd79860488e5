/*
 * Follows up on a successful subscription: acts on pageIndex, starts a push check and updates the
 * page states.
 */
package ru.jalsania.clubs.feature.article_details

import kotlinx.coroutines.launch

internal suspend fun ArticleDetailsViewModel.onSubscriptionSuccess(postId: String) {
    // A pageIndex of 0 launches checkIsClubFavorite; any other value goes to postFavoriteSettings.
    when (val index = pageIndex) {
        0 -> launch { checkIsClubFavorite(this@onSubscriptionSuccess) }
        else -> postFavoriteSettings(index)
    }
    launch(block = CheckAndSubscribeOnPushAction(this))
    // Pairs 0 with postId here, while the favorite-settings handlers pair 1 with searchQuery.
    pageState.value = 0 to postId
    productPageState.value = 0 to postId
    isProcessing.value = true
}
