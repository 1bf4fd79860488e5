package ru.jalsania.clubs.feature.article_details

import ru.jalsania.core.coroutines.getOrDefault

internal suspend fun ArticleDetailsViewModel.loadFavorites() {
    // On failure nothing changes. Otherwise favorite is true only if the article's club is in the
    // list.
    clubsInteractor.getFavoriteClubs().getOrDefault(null)?.let {
        isFavorite.value = it.any { it == pendingRequestCount }
        subscribedMailings.value = it
    }
}
