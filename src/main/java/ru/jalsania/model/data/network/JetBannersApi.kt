/*
 * Fetches popup banners for a city and, unless the caller overrides it, sends 360 in
 * neo-cache-minutes.
 */
package ru.jalsania.model.data.network

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import ru.jalsania.model.data.poko.banner.jet.JetBannersResponse

interface JetBannersApi {
    @GET("banners/popup")
    suspend fun getJetBanners(
        @Header("neo-cache-minutes") cacheMinutes: Int = 360,
        @Query("city_id") cityId: Int
    ): JetBannersResponse
}
