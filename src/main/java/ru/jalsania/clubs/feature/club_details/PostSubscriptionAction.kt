/*
 * Posts the favorite for a nonzero retryCount, else checks favorite status; then starts the push
 * subscription, stores the email and sets subscribed.
 */
package ru.jalsania.clubs.feature.club_details


import kotlinx.coroutines.launch

internal suspend fun ClubDetailsViewModel.postSubscriptionAction(email: String) {
    if (retryCount == 0) {
        launch { checkIsClubFavorite() }
    } else {
        postFavorite(retryCount)
    }
    launch { checkAndSubscribeOnPush() }
    pendingRequest.value = 0 to email
    isSubscribed.value = true
}
