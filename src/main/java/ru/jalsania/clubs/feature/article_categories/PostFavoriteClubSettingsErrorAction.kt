package ru.jalsania.clubs.feature.article_categories

import com.google.android.material.datepicker.d
import ru.jalsania.core.domain.exception.UserNotAuthorizedException

internal class PostFavoriteClubSettingsErrorAction(
    private val viewModel: ArticleCategoriesViewModel
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        // Unauthorized errors skip the call; every other error passes the current query and state.
        if (error !is UserNotAuthorizedException) {
            d.z(1, viewModel.query, viewModel.queryState)
        }
    }
}
