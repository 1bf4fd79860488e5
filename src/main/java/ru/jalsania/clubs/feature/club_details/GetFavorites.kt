/*
 * Loads the favorite club ids, then updates the favorite flag and the stored list.
 */
package ru.jalsania.clubs.feature.club_details

import ru.jalsania.core.coroutines.getOrDefault

/**
 * A failed load gives null, so both values stay as they were.
 */
internal suspend fun ClubDetailsViewModel.getFavorites() = clubsInteractor.getFavoriteClubs().getOrDefault(null)
    ?.let { favorites ->
        isFavorite.value = favorites.any { clubId ->
            clubId == params.clubId
        }
        subscriptions.value = favorites
    }
