/*
 * Checks whether the user holds an email subscription to clubs, then launches the matching
 * follow-up in its own coroutine.
 */
package ru.jalsania.clubs.feature.club_details

import kotlinx.coroutines.launch
import ru.jalsania.clubs.domain.subscription.SubscribeResource
import ru.jalsania.clubs.domain.subscription.SubscribeType

internal suspend fun ClubDetailsViewModel.checkSubscription() = subscriptionsInteractor.checkSubscriptions(
    listOf(SubscribeType.EMAIL),
    listOf(SubscribeResource.CLUBS),
    1,
    1,
).handleResultWithError({ subscribed ->
    if (subscribed) {
        launch {
            checkIsClubFavorite()
        }
    } else {
        // Not subscribed: load the profile email. Launch returns at once, so checkSubscription
        // does not wait for it.
        launch {
            getProfileEmail()
        }
    }
}, { it?.let { error -> handleError(error) } })
