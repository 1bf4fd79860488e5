/*
 * Lists, adds and deletes subscriptions through SubscriptionsRestApi with one suspend request per
 * method and no state of its own. Listing and deleting pass their values as separate arguments,
 * while adding wraps them in a PostSubscriptionBody. Adding and deleting return nothing to the
 * caller.
 */
package ru.jalsania.clubs.data.repository

import javax.inject.Inject
import javax.inject.Singleton
import ru.jalsania.clubs.domain.subscription.items.SubscriptionResponseItem
import ru.jalsania.clubs.network.SubscriptionsRestApi
import ru.jalsania.clubs.network.request.PostSubscriptionBody

@Singleton
class SubscriptionsRepository @Inject constructor(
    private val restApi: SubscriptionsRestApi
)  {

    suspend fun getSubscriptions(
        type: String, resource: String, page: Int, pageSize: Int,
    ): SubscriptionResponseItem {
        return restApi.getSubscriptions(type, resource, page, pageSize)
    }

    /**
     * The type, the subscriber (accept) and the resource all go in the request body as Strings.
     */
    suspend fun postSubscription(type: String, accept: String, resource: String) {
        restApi.addSubscription(PostSubscriptionBody(type, accept, resource))
    }

    suspend fun deleteSubscription(id: Long, target: String, targetObject: String, targetObjectId: Long) {
        // The id, target, targetObject and targetObjectId values pass through in the order they
        // are received.
        restApi.deleteSubscription(id, target, targetObject, targetObjectId)
    }
}
