/*
 * Posts an email subscription to the clubs resource for the given id. On success it runs
 * postSubscriptionAction, and a non-null error goes to postSubscriptionError.
 */
package ru.jalsania.clubs.feature.club_details

import ru.jalsania.clubs.domain.subscription.SubscribeResource
import ru.jalsania.clubs.domain.subscription.SubscribeType

internal suspend fun ClubDetailsViewModel.postSubscriptionJob(subscriptionId: String) {
    val result = subscriptionsInteractor.postSubscription(
        SubscribeType.EMAIL,
        subscriptionId,
        SubscribeResource.CLUBS
    )
    result.handleResultWithError(
        { postSubscriptionAction(subscriptionId) },
        { error -> error?.let { postSubscriptionError(it) } }
    )
}
