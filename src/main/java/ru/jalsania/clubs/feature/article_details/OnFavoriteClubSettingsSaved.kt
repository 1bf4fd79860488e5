package ru.jalsania.clubs.feature.article_details


internal suspend fun ArticleDetailsViewModel.onFavoriteSettingsSaved(subscriptionId: String) {
    // Stores the profile email first, because the dialog state reads searchQuery, not the
    // parameter.
    searchQuery = subscriptionId
    pageState.value = 1 to searchQuery
}
