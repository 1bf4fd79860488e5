/*
 * Declares the Retrofit endpoints for sales, banners and kit promotions, with RxJava and suspend
 * variants for most calls. Several methods share the sales path and differ only in which query
 * parameters they attach (city_id, drug_id, store_id, attributes), so the server sees one endpoint
 * filtered in different ways. Only getPromotions sends the neo-cache-minutes header.
 */
package ru.jalsania.model.data.network

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import ru.jalsania.model.data.network.response.banner.BannersResponse
import ru.jalsania.model.data.network.response.promotion.PromotionDetailsResponse
import ru.jalsania.model.data.network.response.promotion.PromotionsResponse
import ru.jalsania.model.data.network.response.proomotions_medkit.PromotionsMedkitDetailsResponse
import ru.jalsania.model.data.network.response.proomotions_medkit.PromotionsMedkitResponse

interface PromotionRestApi {
    /**
     * cacheMinutes has a default but comes before cityId, which has none, so a caller must name
     * cityId to keep the default of 60; the suspend variant below sends no header at all.
     */
    @GET("sales")
    fun getPromotions(@Header("neo-cache-minutes") cacheMinutes: Int = 60,
                      @Query("city_id") cityId: Int): Single<PromotionsResponse>

    @GET("sales")
    suspend fun getPromotionsSuspend(@Query("city_id") cityId: Int): PromotionsResponse

    @GET("sales/{id}")
    fun getPromotionById(@Path("id") id: Long): Single<PromotionDetailsResponse>

    @GET("sales/{id}")
    suspend fun getPromotionByIdSuspend(@Path("id") id: Long): PromotionDetailsResponse

    @GET("sales")
    fun getPromotionByDrugId(@Query("drug_id") drugId: Long, @Query("city_id") cityId: Int): Single<PromotionsResponse>

    @GET("sales")
    suspend fun getPromotionByDrugIdSuspend(@Query("drug_id") drugId: Long, @Query("city_id") cityId: Int): PromotionsResponse

    @GET("sales")
    fun getPromotionsInPharmacy(@Query("store_id") storeId: Long,
                                @Query("attributes") attributes: String): Single<PromotionsResponse>

    @GET("sales")
    fun getPromotionsInPharmacy(@Query("store_id") storeId: Long): Single<PromotionsResponse>

    @GET("sales")
    fun getPromotionsInPharmacy(@Query("attributes") attributes: String): Single<PromotionsResponse>

    /**
     * attributes is nullable here, and Retrofit skips a null query value, so passing null sends
     * the same request as the storeId-only overload.
     */
    @GET("sales")
    suspend fun getPromotionsInPharmacySuspend(@Query("store_id") storeId: Long,
                                               @Query("attributes") attributes: String?): PromotionsResponse

    @GET("sales")
    suspend fun getPromotionsInPharmacySuspend(@Query("store_id") storeId: Long): PromotionsResponse

    @GET("sales")
    suspend fun getPromotionsInPharmacySuspend(@Query("attributes") attributes: String?): PromotionsResponse

    @GET("banners")
    fun getBanners(@Query("type") bannerType: Int): Single<BannersResponse>

    @GET("banners")
    suspend fun getBannersSuspend(@Query("type") bannerType: Int): BannersResponse

    /**
     * The kit calls exist only as Rx variants; strip_tags is sent as the integer given.
     */
    @GET("drugs/kits")
    fun getPromotionsMedkit(@Query("strip_tags") stripTags: Int): Single<PromotionsMedkitResponse>

    @GET("drugs/kits/{id}")
    fun getPromotionsMedkitById(@Path("id") id: Long,
                                @Query("strip_tags") stripTags: Int,
                                @Query("city_id") cityId: Long): Single<PromotionsMedkitDetailsResponse>

}
