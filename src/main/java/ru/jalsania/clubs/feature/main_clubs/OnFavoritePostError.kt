/*
 * Handles a failed favorite change: reloads favorites, clears the pending club id, then reports a
 * generic error.
 */
package ru.jalsania.clubs.feature.main_clubs

import ru.jalsania.clubs.R

/** Обработка ошибки изменения лайка. */
internal suspend fun MainClubsViewModel.onFavoritePostError(throwable: Throwable) {
    getFavorites()
    pendingClubId = 0
    sendErrorResource(R.string.message_error_unknown_message)
}
