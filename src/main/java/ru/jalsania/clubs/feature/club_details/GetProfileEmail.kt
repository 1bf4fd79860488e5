package ru.jalsania.clubs.feature.club_details

import com.google.android.material.datepicker.d
import ru.jalsania.core.domain.exception.UserNotAuthorizedException

/**
 * A fetched email overwrites comment before the call.
 */
internal suspend fun ClubDetailsViewModel.getProfileEmail() = subscriptionsInteractor.getProfileEmail().handleResultWithError(
    onSuccess = { email ->
        comment = email
        d.z(1, comment, pendingRequest)
    },
    onException = { throwable ->
        if (throwable !is UserNotAuthorizedException) {
            // An unauthorized user stops here; other failures still call it, with the old comment.
            d.z(1, comment, pendingRequest)
        }
    }
)
