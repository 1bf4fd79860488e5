/*
 * Deletes one club from favourites and, on either outcome, reloads favourites and clears
 * pendingClubId; a failure also shows the webserver error.
 */
package ru.jalsania.clubs.feature.main_clubs

import ru.jalsania.clubs.R
import ru.jalsania.clubs.domain.FilterClub

private suspend fun MainClubsViewModel.runRemoveFavorite(idClub: Int) {
    // On success, an active favourites filter is replaced with a new FavoriteClubs instance, and
    // any other filter is left as it is.
    clubsInteractor.deleteFavoriteClub(arrayListOf(idClub)).handleResultWithError(
        onSuccess = {
            getFavorites()

            if (filterState.value is FilterClub.FavoriteClubs)
                filterState.value = FilterClub.FavoriteClubs(2)

            pendingClubId = 0
        },
        onError = {
            getFavorites()
            pendingClubId = 0
            sendErrorResource(R.string.mess_webserver_error)
        }
    )
}
