package ru.jalsania.model.data.network

import io.reactivex.Completable
import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import ru.jalsania.model.data.network.request.card.CardBindBody
import ru.jalsania.model.data.network.request.card.CardCheckBody
import ru.jalsania.model.data.network.request.card.CardUserProfileBody
import ru.jalsania.model.data.network.request.card.ElectronicReceiptCardsConfigurationBody
import ru.jalsania.model.data.network.response.card.AvailableFreeCardResponse
import ru.jalsania.model.data.network.response.card.CardsResponse
import ru.jalsania.model.data.network.response.card.EReceiptCardsResponse
import ru.jalsania.model.data.network.response.card.LoyaltyCheckResponse
import ru.jalsania.model.data.poko.card.CardUserProfile
import ru.jalsania.model.data.poko.card.UserRank

/**
 * Declares Retrofit endpoints for loyalty cards, the user profile and rank, loyalty checks and
 * receipt settings. Every endpoint appears twice with the same path: an RxJava Single or
 * Completable, which Retrofit sends only once subscribed, and a suspend function that returns the
 * converted body or throws. The only pair whose parameters differ is user/rank, where just the
 * suspend form adds a header.
 */
interface CardRestApi {
    @GET("cards")
    fun getCards(): Single<CardsResponse>

    @GET("cards")
    suspend fun getCardsSuspend(): CardsResponse

    /**
     * A null barcode makes Retrofit throw IllegalArgumentException when the call is built, since a
     * path value cannot be null.
     */
    @GET("cards/{barcode}")
    fun getElectronicReceiptCard(@Path("barcode") barcode: String?): Single<EReceiptCardsResponse>

    @GET("cards/{barcode}")
    suspend fun getElectronicReceiptCardSuspend(@Path("barcode") barcode: String?): EReceiptCardsResponse

    @GET("cards/availVirtual")
    fun checkVirtualCardAvailable(): Single<AvailableFreeCardResponse>

    @GET("cards/availVirtual")
    suspend fun checkVirtualCardAvailableSuspend(): AvailableFreeCardResponse

    /**
     * Posts with no body and answers with a CardsResponse, the same type getCards returns.
     */
    @POST("cards/bindVirtual")
    fun bindVirtualCard(): Single<CardsResponse>

    @POST("cards/bindVirtual")
    suspend fun bindVirtualCardSuspend(): CardsResponse

    /**
     * Retrofit leaves out a form field whose value is null, so a null barcode posts a form without
     * a barcode field.
     */
    @FormUrlEncoded
    @POST("cards/setDefault")
    fun setDefaultCard(@Field("barcode") barcode: String?): Single<CardsResponse>

    @FormUrlEncoded
    @POST("cards/setDefault")
    suspend fun setDefaultCardSuspend(@Field("barcode") barcode: String?): CardsResponse

    @GET("user")
    fun getUserProfile(): Single<CardUserProfile>

    @GET("user")
    suspend fun getUserProfileSuspend(): CardUserProfile

    /**
     * Three request shapes hit PUT user: this JSON body, a form with gender and a form without it.
     */
    @PUT("user")
    fun updateUserProfile(@Body body: CardUserProfileBody): Single<CardUserProfile>

    @PUT("user")
    suspend fun updateUserProfileSuspend(@Body body: CardUserProfileBody): CardUserProfile

    /**
     * Null profile fields are omitted from the form, so only non-null ones reach the server, while
     * the three Int agreement flags are always sent; for example surname = null with smsAgree = 1
     * sends no surname but sms_agree=1.
     */
    @FormUrlEncoded
    @PUT("user")
    fun updateUserProfile(
        @Field("name") firstname: String?,
        @Field("patronymic") patronymic: String?,
        @Field("surname") surname: String?,
        @Field("gender") gender: Int?,
        @Field("birthdate") birthdate: String?,
        @Field("city_id") cityId: Long?,
        @Field("email") email: String?,
        @Field("sms_agree") smsAgree: Int,
        @Field("email_agree") emailAgree: Int,
        @Field("push_agree") pushAgree: Int
    ): Single<CardUserProfile>

    @FormUrlEncoded
    @PUT("user")
    suspend fun updateUserProfileSuspend(
        @Field("name") firstname: String?,
        @Field("patronymic") patronymic: String?,
        @Field("surname") surname: String?,
        @Field("gender") gender: Int?,
        @Field("birthdate") birthdate: String?,
        @Field("city_id") cityId: Long?,
        @Field("email") email: String?,
        @Field("sms_agree") smsAgree: Int,
        @Field("email_agree") emailAgree: Int,
        @Field("push_agree") pushAgree: Int
    ): CardUserProfile

    /**
     * Same form as the overload above minus gender, so no gender field is sent at all.
     */
    @FormUrlEncoded
    @PUT("user")
    fun updateUserProfile(
        @Field("name") firstname: String?,
        @Field("patronymic") patronymic: String?,
        @Field("surname") surname: String?,
        @Field("birthdate") birthdate: String?,
        @Field("city_id") cityId: Long?,
        @Field("email") email: String?,
        @Field("sms_agree") smsAgree: Int,
        @Field("email_agree") emailAgree: Int,
        @Field("push_agree") pushAgree: Int
    ): Single<CardUserProfile>

    @FormUrlEncoded
    @PUT("user")
    suspend fun updateUserProfileSuspend(
        @Field("name") firstname: String?,
        @Field("patronymic") patronymic: String?,
        @Field("surname") surname: String?,
        @Field("birthdate") birthdate: String?,
        @Field("city_id") cityId: Long?,
        @Field("email") email: String?,
        @Field("sms_agree") smsAgree: Int,
        @Field("email_agree") emailAgree: Int,
        @Field("push_agree") pushAgree: Int
    ): CardUserProfile

    @GET("user/rank")
    fun getUserRank(): Single<UserRank>

    /**
     * Adds a neo-cache-minutes header, 15 unless the caller passes another value; the Single
     * variant sends no such header.
     */
    @GET("user/rank")
    suspend fun getUserRankSuspend(@Header("neo-cache-minutes") cacheMinutes: Int = 15): UserRank

    /**
     * Kotlin names differ from the query keys: newAccount is sent as another_account and
     * disturbCount as not_disturb; both are non-null Ints, so with defaults the query carries
     * another_account=0&not_disturb=0 after type.
     */
    @GET("loyalty/check-user")
    fun loyaltyCheck(
        @Query("type") type: String,
        @Query("another_account") newAccount: Int = 0,
        @Query("not_disturb") disturbCount: Int = 0
    ): Single<LoyaltyCheckResponse>

    @GET("loyalty/check-user")
    suspend fun loyaltyCheckSuspend(
        @Query("type") type: String,
        @Query("another_account") newAccount: Int = 0,
        @Query("not_disturb") disturbCount: Int = 0
    ): LoyaltyCheckResponse

    @POST("cards/bind")
    fun bindCard(@Body body: CardBindBody): Single<CardsResponse>

    @POST("cards/bind")
    suspend fun bindCardSuspend(@Body body: CardBindBody): CardsResponse

    /**
     * Returns the raw ResponseBody with no conversion; the caller has to read and close it to
     * release the connection.
     */
    @POST("cards/check")
    fun checkCard(@Body body: CardCheckBody): Single<ResponseBody>

    @POST("cards/check")
    suspend fun checkCardSuspend(@Body body: CardCheckBody): ResponseBody

    /**
     * The Completable and Unit suspend forms discard any reply body, reporting only success or an
     * error.
     */
    @POST("cards/receipt")
    fun sendElectronicReceiptCardsConfiguration(@Body body: ElectronicReceiptCardsConfigurationBody): Completable

    @POST("cards/receipt")
    suspend fun sendElectronicReceiptCardsConfigurationSuspend(@Body body: ElectronicReceiptCardsConfigurationBody)
}
