/*
 * Resets the retry counter and shows the remove-from-favorites error message.
 */
package ru.jalsania.clubs.feature.club_details

import ru.jalsania.clubs.R

internal suspend fun ClubDetailsViewModel.removeFavoriteError(throwable: Throwable) {
    retryCount = 0
    sendErrorEvent(R.string.all__text__error_remove_from_favorites)
}
