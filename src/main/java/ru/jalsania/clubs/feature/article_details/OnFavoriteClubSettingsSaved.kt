package ru.jalsania.clubs.feature.article_details


internal suspend fun ArticleDetailsViewModel.onFavoriteSettingsSaved(subscriptionId: String) {
    // Stores the new id first, because the next call reads clubId, not the parameter.
    clubId = subscriptionId
    pageState.value = 1 to clubId
}
