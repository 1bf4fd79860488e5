/*
 * Before a club is favourited, checks whether the user already has an email subscription to CLUBS.
 * Subscribed users go straight to postFavorite, while others see the bottom sheet dialog once
 * their email has been fetched.
 */
package ru.jalsania.clubs.feature.main_clubs

import ru.jalsania.clubs.R
import ru.jalsania.clubs.domain.subscription.SubscribeResource
import ru.jalsania.clubs.domain.subscription.SubscribeType
import ru.jalsania.clubs.feature.common.data.BottomSheetContent
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.core.coroutines.mapError

@Suppress("MagicNumber")
private suspend fun MainClubsViewModel.runPostFavoriteWithDialog(dialogErrorResId: Int) {
    // Any failure goes to errorHandler and is then read as false, so errors fall through to the
    // unsubscribed path. Only an unauthorized error switches the sheet to RequireAuth.
    val isSubscribe = subscriptionsInteractor.checkSubscriptions(
        listOf(SubscribeType.EMAIL),
        listOf(SubscribeResource.CLUBS),
        1,
        1
    ).mapError { throwable ->
        errorHandler.handleError(
            error = throwable,
            onNoConnection = {},
            onUnauthorized = {
                sendEvent(MainClubsEvent.BottomSheetDialogEvent(true))
                bottomSheetContent.value = BottomSheetContent.RequireAuth
            },
            onError = {},
        )
        throwable
    }.getOrDefault(false)

    if (isSubscribe) {
        postFavorite(dialogErrorResId)
        return
    }
    // On success this opens the dialog without using the returned email, and on failure it shows
    // the webserver error.
    subscriptionsInteractor.getUserEmail().handleResultWithError(
        onSuccess = {
            sendEvent(MainClubsEvent.BottomSheetDialogEvent(true))
        },
        onError = {
            sendErrorResource(R.string.mess_webserver_error)
        }
    )
}
