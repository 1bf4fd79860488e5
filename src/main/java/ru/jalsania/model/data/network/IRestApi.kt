/*
 * Fetches company information in one suspend call.
 */
package ru.jalsania.model.data.network

import retrofit2.http.GET
import ru.jalsania.model.data.network.response.company.CompanyResponse

interface IRestApi {
    @GET("company")
    suspend fun getAbout(): CompanyResponse
}
