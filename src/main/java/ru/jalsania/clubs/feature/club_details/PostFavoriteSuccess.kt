/*
 * On favorite success, reloads favorites first, then resets retryCount to zero.
 */
package ru.jalsania.clubs.feature.club_details

internal suspend fun ClubDetailsViewModel.postFavoriteSuccess(success: Unit) {
    getFavorites()
    retryCount = 0
}
