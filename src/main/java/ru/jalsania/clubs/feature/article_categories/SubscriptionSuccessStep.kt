package ru.jalsania.clubs.feature.article_categories

import kotlinx.coroutines.launch

/**
 * Success step of PostSubscriptionAction: after the email subscription, reloads the favourite
 * state, checks the push subscription and refreshes the list.
 */
internal class SubscriptionSuccessStep(
    private val viewModel: ArticleCategoriesViewModel,
    private val key: String
) : suspend (Unit) -> Unit {
    override suspend fun invoke(response: Unit) {
        val pendingCount = viewModel.pendingCount
        // With zero pending, only re-check favorite status; otherwise post settings with the
        // pending count.
        if (pendingCount == 0)
            viewModel.launch {
                viewModel.checkIsClubFavorite()
            }
        else viewModel.postFavoriteSettings(pendingCount)
        // The push check runs in either case.
        viewModel.launch {
            viewModel.checkAndSubscribeOnPush()
        }
        viewModel.queryState.value = 0 to key
        viewModel.isRefreshingState.value = true
    }
}
