/*
 * Fetches content pages, the page list and drug compilations, with the compilation type defaulting
 * to custom_set.
 */
package ru.jalsania.model.data.network

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import ru.jalsania.model.data.network.response.catalog.ProductResponse
import ru.jalsania.model.data.poko.cosmetic.CosmeticResponse
import ru.jalsania.model.data.poko.cosmetic.PageResponse

interface CosmeticRestApi {
    /**
     * pageName is substituted, URL-encoded, as the path segment after pages/.
     */
    @GET("pages/{pageName}")
    suspend fun getCosmeticPage(@Path("pageName") pageName: String): CosmeticResponse

    @GET("pages")
    suspend fun getBanner(@Header("neo-cache-minutes") cacheMinutes: Int = 120): PageResponse

    /**
     * With all defaults it sends type=custom_set&page=0&limit=0 and no drug_ids[] entry, because
     * an empty list adds none.
     */
    @GET("drugs/compilation")
    suspend fun getCompilation(
        @Query("type") type: String = "custom_set",
        @Query("drug_ids[]") drugIds: List<Int> = emptyList(),
        @Query("page") page: Int = 0,
        @Query("limit") limit: Int = 0
    ): ProductResponse
}
