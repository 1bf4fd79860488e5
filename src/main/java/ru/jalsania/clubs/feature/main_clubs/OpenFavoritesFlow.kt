/*
 * Checks authorization through the auth interactor and posts a navigation event to the favorites
 * screen.
 */
package ru.jalsania.clubs.feature.main_clubs

import android.os.Bundle
import ru.jalsania.clubs.R

/** Проверить авторизацию и открыть «Избранное». */
internal suspend fun MainClubsViewModel.openFavoritesFlow() {
    // The success value is never inspected, so any successful result navigates; a null error is
    // ignored.
    authInteractor.isAuthorized().handleResultWithError(
        onSuccess = {
            val eventAction = MainClubsEvent.NavEvent(R.id.toFavoriteFragment, Bundle())
            postEvent(eventAction)
        },
        onError = { it?.let { error -> handleError(error) } },
    )
}
