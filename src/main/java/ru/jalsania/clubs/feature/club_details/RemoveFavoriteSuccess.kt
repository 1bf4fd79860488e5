/*
 * After a favorite is removed, reloads favorites and resets the retry counter.
 */
package ru.jalsania.clubs.feature.club_details

internal suspend fun ClubDetailsViewModel.removeFavoriteSuccess(unit: Unit) {
    getFavorites()
    retryCount = 0
}
