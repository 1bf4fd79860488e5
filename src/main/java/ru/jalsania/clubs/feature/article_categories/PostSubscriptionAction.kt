package ru.jalsania.clubs.feature.article_categories

import com.google.android.material.datepicker.d
import kotlinx.coroutines.launch

internal class PostSubscriptionAction(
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
        d.z(0, key, viewModel.queryState)
        viewModel.isRefreshingState.value = true
    }
}
