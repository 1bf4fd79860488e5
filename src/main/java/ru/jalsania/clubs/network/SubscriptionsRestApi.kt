/*
 * Declares the Retrofit endpoints for listing, creating and removing subscriptions. Listing is
 * paged with page and limit. Creation sends a JSON body, while removal carries every value in the
 * URL.
 */
package ru.jalsania.clubs.network

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import ru.jalsania.clubs.data.repository.pojo.subscription.SubscriptionResponse
import ru.jalsania.clubs.network.request.PostSubscriptionBody

interface SubscriptionsRestApi {

    @GET("subscriptions")
    suspend fun getSubscriptions(
        @Query("type") type: String,
        @Query("resource") resource: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): SubscriptionResponse

    @POST("subscriptions")
    suspend fun addSubscription(@Body body: PostSubscriptionBody)

    /**
     * The subscription id goes in the path, while type, resource and resource_id travel as query
     * values.
     */
    @DELETE("subscriptions/{id}")
    suspend fun deleteSubscription(
        @Path("id") id: Long,
        @Query("type") type: String,
        @Query("resource") resource: String,
        @Query("resource_id") resourceId: Long,
    )
}
