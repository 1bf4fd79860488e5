/*
 * Runs view model work in launched coroutines: it loads favorite clubs into two states, and it
 * sends events to the channel without making the caller suspend.
 */
package ru.jalsania.clubs.feature.article_categories

import kotlinx.coroutines.launch
import ru.jalsania.core.coroutines.getOrDefault

@Suppress("unchecked_cast")
internal fun ArticleCategoriesViewModel.loadFavorites() {
    launch {
        clubsInteractor.getFavoriteClubs().getOrDefault(null)?.run {
            // A null result updates neither state; otherwise the flag is true when any favorite
            // equals params.clubId.
            isFavoriteState.value = any { it == params.clubId }
            favoriteClubsState.value = this
        }
    }
}

/**
 * Sends an [ArticleCategoryEvent] to events channel.
 *
 * @param event View model event.
 */
internal fun ArticleCategoriesViewModel.postEvent(event: ArticleCategoryEvent) {
    launch {
        eventChannel.send(event)
    }
}
