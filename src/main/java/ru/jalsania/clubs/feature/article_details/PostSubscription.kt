/*
 * Sends an EMAIL subscription for postId under CLUBS and passes the outcome to the success or
 * failure handler.
 */
package ru.jalsania.clubs.feature.article_details

import ru.jalsania.clubs.domain.subscription.SubscribeResource
import ru.jalsania.clubs.domain.subscription.SubscribeType

internal suspend fun ArticleDetailsViewModel.postSubscription(postId: String) {
    // The success lambda captures postId and ignores the result value.
    subscriptionsInteractor.postSubscription(
        SubscribeType.EMAIL,
        postId,
        SubscribeResource.CLUBS
    )
        .handleResultWithError(
            { onSubscriptionSuccess(postId) },
            ::onSubscriptionFailed
        )
}
