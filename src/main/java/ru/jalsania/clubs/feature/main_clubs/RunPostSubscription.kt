/*
 * Subscribes the given email to CLUBS mail and the user to CLUBS push. If the email call
 * succeeded, it then favourites any pending club, stores the email for the dialog, reloads
 * favourites and moves on to push handling. Errors from the first call are reported through
 * errorHandler, while the later calls turn their failures into null.
 */
package ru.jalsania.clubs.feature.main_clubs

import ru.jalsania.clubs.R
import ru.jalsania.clubs.domain.subscription.SubscribeResource
import ru.jalsania.clubs.domain.subscription.SubscribeType
import ru.jalsania.clubs.feature.common.data.BottomSheetContent
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.core.coroutines.mapError

@Suppress("MagicNumber")
private suspend fun MainClubsViewModel.runPostSubscription(email: String) {
    subscriptionsInteractor.postSubscription(
        SubscribeType.EMAIL,
        email,
        SubscribeResource.CLUBS
    )
        .mapError { throwable: Throwable ->
            errorHandler.handleError(
            error = throwable,
            onNoConnection = {
                    sendErrorResource(R.string.mess_webserver_error)
                },
            onUnauthorized = {
                    sendEvent(MainClubsEvent.BottomSheetDialogEvent(true))
                    bottomSheetContent.value = BottomSheetContent.RequireAuth
                },
            onError = {
                    sendErrorResource(R.string.error_mail_fail)
                },
        )
            throwable
        }.getOrDefault(null)

    // Only this result decides the follow-up: it is Unit on success and null on any failure.
    val emailSubscribe: Unit? = subscriptionsInteractor.postSubscription(
        SubscribeType.EMAIL,
        email,
        SubscribeResource.CLUBS
    )
        .getOrDefault(null)

    // The push subscription is sent with an empty address, and its outcome is ignored.
    subscriptionsInteractor.postSubscription(
        SubscribeType.PUSH,
        "",
        SubscribeResource.CLUBS
    ).getOrDefault(null)

    if (emailSubscribe != null) {
        // Zero means that no club is waiting to be favourited.
        if (pendingClubId != 0) {
            clubsInteractor.postFavoriteClub(listOf(pendingClubId))
        }
        emailDialog.value = 0 to email
        getFavorites()
        postNotificationPending.value = true
        checkAndSubscribeOnPush()
    }
}
