/*
 * Declares two family endpoints on one path: GET reads the family and POST sends a FamilyMember
 * and parses one back; as RxJava Singles, requests start only on subscription.
 */
package ru.jalsania.medkit.network

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

import ru.jalsania.medkit.network.response.family.FamilyMember
import ru.jalsania.medkit.network.response.family.FamilyResponse

interface IFamilyRestApi {

    @GET("user/family")
    fun getFamily(): Single<FamilyResponse>

    @POST("user/family")
    fun addFamilyMember(@Body family: FamilyMember): Single<FamilyMember>

}
