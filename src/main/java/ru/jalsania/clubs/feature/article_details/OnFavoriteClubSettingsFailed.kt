package ru.jalsania.clubs.feature.article_details

import ru.jalsania.core.domain.exception.UserNotAuthorizedException

internal suspend fun ArticleDetailsViewModel.onFavoriteSettingsFailed(error: Throwable?) {
    // Unauthorized errors are skipped; other failures repeat the success call with the previous
    // email.
    if (error !is UserNotAuthorizedException) pageState.value = 1 to searchQuery
}
