/*
 * Passes a subscription failure to the error handler along with three possible view-model
 * reactions.
 */
package ru.jalsania.clubs.feature.club_details

internal suspend fun ClubDetailsViewModel.postSubscriptionError(error: Throwable) {
    errorHandler.handleError(
        error,
        { showSubscriptionError() },
        { showAuthRequired() },
        { sendSecondError() },
    )
}
