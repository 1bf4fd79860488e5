/*
 * On a failed favorite post, only resets retryCount to zero.
 */
package ru.jalsania.clubs.feature.club_details

internal suspend fun ClubDetailsViewModel.postFavoriteError(error: Throwable) {
    retryCount = 0
}
