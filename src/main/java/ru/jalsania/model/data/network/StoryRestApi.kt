/*
 * Declares suspend Retrofit endpoints for fetching stories and posting story actions; platform
 * defaults to android in both fetch calls.
 */
package ru.jalsania.model.data.network

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import ru.jalsania.model.data.network.request.story.StoryActionBody
import ru.jalsania.model.data.network.response.story.StoriesResponse
import ru.jalsania.model.data.network.response.story.StoryActionStatusResponse

interface StoryRestApi {

    /**
     * Sends cacheMinutes (default 60) as the neo-cache-minutes header, while
     * getStoriesSuspendWithoutCache uses the same path and query parameters with no header.
     */
    @GET("histories")
    suspend fun getStoriesSuspend(
        @Header("neo-cache-minutes") cacheMinutes: Int = 60,
        @Query("city_id") cityId: Long,
        @Query("platform") platform: String = "android"
    ): StoriesResponse

    @GET("histories")
    suspend fun getStoriesSuspendWithoutCache(
        @Query("city_id") cityId: Long,
        @Query("platform") platform: String = "android"
    ): StoriesResponse

    @POST("histories/historyAction")
    suspend fun sendStoryActionSuspend(
        @Body body: StoryActionBody
    ): StoryActionStatusResponse

}
