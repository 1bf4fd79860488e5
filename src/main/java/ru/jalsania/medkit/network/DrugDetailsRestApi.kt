/*
 * Declares Retrofit suspend endpoints for drug lookup. Autocomplete and paged search both send a
 * caller-built filter map as query parameters, while a single product is fetched by a code placed
 * in the path.
 */
package ru.jalsania.medkit.network

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

import ru.jalsania.medkit.network.response.search.ProductPresearchResponse
import ru.jalsania.medkit.network.response.search.ProductResponse

interface DrugDetailsRestApi {

    @GET("drugs/autocomplete")
    suspend fun searchDrugAutocomplete(
        @QueryMap params: Map<String, String?>
    ): ProductPresearchResponse

    @GET("drugs")
    suspend fun searchDrugs(
        @QueryMap params: Map<String, String?>,
        @Query("limit") limit: Int,
        @Query("page") page: Int
    ): ProductResponse

    /**
     * Parses into the same ProductResponse type as the paged search.
     */
    @GET("drugs/by-code/{code}")
    suspend fun getProductByCode(
        @Path("code") code: String
    ): ProductResponse

}
