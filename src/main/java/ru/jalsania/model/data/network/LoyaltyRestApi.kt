/*
 * Covers loyalty features: coupon activation, messages, bonus lists, balance with its history,
 * cheque details and burning points. Styles are mixed: activateBonus, getBalance and
 * getPurchaseCheckDetails return RxJava types, and the rest are suspend functions. Callers
 * therefore need Rx subscriptions for the first three and coroutines for the others. The paged
 * lists always send page and limit, because both are non-null Ints.
 */
package ru.jalsania.model.data.network

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.jalsania.model.data.network.request.BonusActivationBody
import ru.jalsania.model.data.network.response.loyalty.LoyaltyBonusesResponse
import ru.jalsania.model.data.network.response.loyalty.LoyaltyBurnoutResponse
import ru.jalsania.model.data.network.response.loyalty.LoyaltyCheckDetailsResponse
import ru.jalsania.model.data.network.response.loyalty.LoyaltyMessageResponse
import ru.jalsania.model.data.network.response.loyalty.LoyaltyMessagesResponse
import ru.jalsania.model.data.network.response.loyalty.LoyaltyPurchasesResponse
import ru.jalsania.model.data.poko.loyalty.Balance

interface LoyaltyRestApi {
    /**
     * Completable only signals completion or error, so any response body is ignored.
     */
    @POST("loyalty/coupon")
    fun activateBonus(@Body body: BonusActivationBody): Completable

    @GET("loyalty/messages")
    suspend fun getMessages(@Query("page") page: Int, @Query("limit") limit: Int): LoyaltyMessagesResponse

    @GET("loyalty/messages/{id}")
    suspend fun getMessage(@Path("id") id: String): LoyaltyMessageResponse

    @GET("loyalty/bonuses")
    suspend fun getBonusesSuspend(@Query("page") page: Int, @Query("limit") limit: Int): LoyaltyBonusesResponse

    @GET("loyalty/balance")
    fun getBalance(): Single<Balance>

    @GET("loyalty/balance/history")
    suspend fun getPurchasesSuspend(@Query("page") page: Int, @Query("limit") limit: Int): LoyaltyPurchasesResponse

    /**
     * The Single emits the parsed details once, or an error, after a caller subscribes.
     */
    @GET("loyalty/cheque/getCheque")
    fun getPurchaseCheckDetails(@Query("cheque_id") chequeId: String): Single<LoyaltyCheckDetailsResponse>

    @GET("loyalty/balance/burning")
    suspend fun getBurnoutPointsSuspend(): LoyaltyBurnoutResponse
}
