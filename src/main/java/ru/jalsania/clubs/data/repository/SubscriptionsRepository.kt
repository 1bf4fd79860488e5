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
        search: String, type: String, page: Int, pageSize: Int,
    ): SubscriptionResponseItem {
        return restApi.getSubscriptions(search, type, page, pageSize)
    }

    /**
     * The target, id and name all go in the request body as Strings.
     */
    suspend fun postSubscription(target: String, id: String, name: String) {
        restApi.addSubscription(PostSubscriptionBody(target, id, name))
    }

    /**
     * Deletion takes numeric ids, while postSubscription takes the id as a String, so callers must
     * convert between the two.
     */
    suspend fun deleteSubscription(id: Long, target: String, targetObject: String, targetObjectId: Long) {
        restApi.deleteSubscription(id, target, targetObject, targetObjectId)
    }
}
