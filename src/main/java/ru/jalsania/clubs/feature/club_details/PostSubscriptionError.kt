package ru.jalsania.clubs.feature.club_details

internal suspend fun ClubDetailsViewModel.postSubscriptionError(error: Throwable) {
    // The three postSubscriptionError values are passed along with the error.
    errorHandler.handleError(
        error,
        postSubscriptionErrorFirst,
        postSubscriptionErrorSecond,
        postSubscriptionErrorThird
    )
}
