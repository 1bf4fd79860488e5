package ru.jalsania.clubs.feature.article_details

import com.google.android.material.datepicker.d
import kotlinx.coroutines.launch

internal suspend fun ArticleDetailsViewModel.onSubscriptionSuccess(postId: String) {
    // A nonzero pageIndex is posted as settings; zero only rechecks the favorite state.
    when (val index = pageIndex) {
        0 -> launch { checkIsClubFavorite() }
        else -> postFavoriteSettings(index)
    }
    launch { checkAndSubscribeOnPush() }
    d.z(0, postId, pageState)
    d.z(0, postId, productPageState)
    isProcessing.value = true
}
