/*
 * Fetches the user's email and queues a pending request that pairs 1 with comment. An unauthorized
 * user queues nothing.
 */
package ru.jalsania.clubs.feature.club_details

import ru.jalsania.core.domain.exception.UserNotAuthorizedException

internal suspend fun ClubDetailsViewModel.getProfileEmail() = subscriptionsInteractor.getUserEmail().handleResultWithError(
    onSuccess = { email ->
        comment = email
        pendingRequest.value = 1 to comment
    },
    onError = { throwable ->
        if (throwable !is UserNotAuthorizedException) {
            // Any other error still queues the request, using the previous comment value.
            pendingRequest.value = 1 to comment
        }
    }
)
