/*
 * Removes one club from favorites as a one-element id list; success refreshes favorites, non-null
 * errors report.
 */
package ru.jalsania.clubs.feature.club_details

internal suspend fun ClubDetailsViewModel.removeFavoriteJob(clubId: Int) {
    val params = arrayListOf(clubId)
    val result = clubsInteractor.deleteFavoriteClub(params)
    result.handleResultWithError(
        { removeFavoriteSuccess(it) },
        { throwable -> throwable?.let { removeFavoriteError(it) } }
    )
}
