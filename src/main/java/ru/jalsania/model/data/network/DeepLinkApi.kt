/*
 * Resolves a translit slug to catalog, brand or drug data; the three calls differ only in path and
 * all parse a DeepLinkResponse.
 */
package ru.jalsania.model.data.network

import retrofit2.http.GET
import retrofit2.http.Query
import ru.jalsania.model.data.network.response.deeplink.DeepLinkResponse

interface DeepLinkApi {
    @GET("deeplinks/catalog")
    suspend fun getDeepLinkBySlug(@Query("translit") translit: String): DeepLinkResponse

    @GET("deeplinks/brands")
    suspend fun getManufacturerByIdSuspend(@Query("translit") translit: String): DeepLinkResponse

    @GET("deeplinks/drugs")
    suspend fun getProductIdSuspend(@Query("translit") translit: String): DeepLinkResponse
}
