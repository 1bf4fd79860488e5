/*
 * Makes sure push subscriptions are on for the clubs resource. It checks the existing subscription
 * first and posts a new one only when the check does not report true.
 */
package ru.jalsania.clubs.feature.article_details

import kotlinx.coroutines.CoroutineScope
import ru.jalsania.clubs.domain.subscription.SubscribeResource
import ru.jalsania.clubs.domain.subscription.SubscribeType
import ru.jalsania.core.coroutines.getOrDefault

internal class CheckAndSubscribeOnPushAction(
    private val viewModel: ArticleDetailsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // getOrDefault(false) treats a failed check as not subscribed, so a failure also leads to
        // a subscription attempt.
        viewModel.subscriptionsInteractor
            .checkSubscriptions(
                listOf(SubscribeType.PUSH),
                listOf(SubscribeResource.CLUBS),
                1,
                1,
            )
            .getOrDefault(false)
            .let { isSubscribed ->
                if (!isSubscribed) {
                    // The post result is thrown away, and getOrDefault(null) means a failed post
                    // is ignored with no retry and no message.
                    viewModel.subscriptionsInteractor.postSubscription(
                        SubscribeType.PUSH,
                        "",
                        SubscribeResource.CLUBS,
                    )
                        .getOrDefault(null)
                }
            }
    }
}
