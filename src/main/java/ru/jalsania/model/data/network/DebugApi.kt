/*
 * Asks the server to clear its cache in one call, discarding any response body.
 */
package ru.jalsania.model.data.network

import retrofit2.http.GET

interface DebugApi {
    @GET("cache/clear")
    suspend fun clearRemoteCacheSuspend()
}
