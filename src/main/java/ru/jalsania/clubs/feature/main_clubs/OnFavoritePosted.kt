/*
 * After a successful favorite change, reloads favorites and refreshes the favorites filter only
 * when it is active.
 */
package ru.jalsania.clubs.feature.main_clubs

import ru.jalsania.clubs.domain.FilterClub

/** Обработка успешного изменения статуса лайка. */
internal suspend fun MainClubsViewModel.onFavoritePosted() {
    getFavorites()
    if (filterState.value is FilterClub.FavoriteClubs) {
        filterState.value = FilterClub.FavoriteClubs(2)
    }
    pendingClubId = 0
}
