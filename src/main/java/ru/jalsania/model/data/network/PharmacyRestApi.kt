/*
 * Declares the Retrofit endpoints for stores, cities and favourite stores. Most come in pairs: an
 * RxJava variant returning Single or Completable, and a suspend variant that returns the parsed
 * body directly. Both variants of a pair use the same HTTP path and parameters. The Rx variants
 * report failures as error emissions, while the suspend variants throw from the call. No state is
 * kept here.
 */
package ru.jalsania.model.data.network

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.jalsania.model.data.network.response.city.CityResponse
import ru.jalsania.model.data.network.response.pharmacy.FavoritePharmaciesResponse
import ru.jalsania.model.data.network.response.pharmacy.PharmaciesFileResponse
import ru.jalsania.model.data.network.response.pharmacy.PharmaciesProductResponse
import ru.jalsania.model.data.network.response.pharmacy.PharmacyDetailResponse
import ru.jalsania.model.data.poko.pharmacy.Cities

interface PharmacyRestApi {

    /**
     * Marked deprecated with an empty message, so callers only get a warning;
     * getPharmaciesFileSuspend requests the same path.
     */
    @Deprecated("")
    @GET("stores/cache/file")
    fun getPharmaciesFileRx(): Single<PharmaciesFileResponse>

    @GET("stores/cache/file")
    suspend fun getPharmaciesFileSuspend(): PharmaciesFileResponse

    @GET("stores/by-drug/{id}")
    fun getPharmaciesProductId(@Path("id") id: Long): Single<PharmaciesProductResponse>

    /**
     * This overload adds city_id as a query parameter, so id 42 and cityId 7 give
     * stores/by-drug/42?city_id=7; the one-argument form sends no city filter.
     */
    @GET("stores/by-drug/{id}")
    fun getPharmaciesProductId(@Path("id") id: Long,
                               @Query("city_id") cityId: Long): Single<PharmaciesProductResponse>

    @GET("stores/by-drug/{id}")
    suspend fun getPharmaciesProductIdSuspend(@Path("id") id: Long,
                                              @Query("city_id") cityId: Long): PharmaciesProductResponse

    @GET("stores/by-drug/{id}")
    suspend fun getPharmaciesProductIdSuspend(@Path("id") id: Long): PharmaciesProductResponse

    @GET("stores/{id}")
    fun getPharmacyDetails(@Path("id") id: Long): Single<PharmacyDetailResponse>

    @GET("stores/{id}")
    suspend fun getPharmacyDetailsSuspend(@Path("id") id: Long): PharmacyDetailResponse

    /**
     * Kotlin fills in the default 60 * 6 = 360 at the call site, and it is sent as the
     * neo-cache-minutes header. This is the only call here with a header and the only one without
     * an Rx variant.
     */
    @GET("geo/cities")
    suspend fun getCities(@Header("neo-cache-minutes") cacheMinutes: Int = 60 * 6): Cities

    @GET("geo/cities/nearest")
    fun getCityByCoordinate(@Query("lat") lat: Double,
                            @Query("long") longitude: Double): Single<CityResponse>

    @GET("geo/cities/nearest")
    suspend fun getCityByCoordinateSuspend(@Query("lat") lat: Double,
                                           @Query("long") longitude: Double): CityResponse

    @GET("favouriteStores")
    fun getFavoriteStores(): Single<FavoritePharmaciesResponse>

    @GET("favouriteStores")
    suspend fun getFavoriteStoresSuspend(): FavoritePharmaciesResponse

    /**
     * Sends the id as a form-encoded body field (id=...), whereas the delete calls put it in the
     * URL path.
     */
    @FormUrlEncoded
    @POST("favouriteStores")
    fun addFavoritePharmacy(@Field("id") id: Long): Completable

    @FormUrlEncoded
    @POST("favouriteStores")
    suspend fun addFavoritePharmacySuspend(@Field("id") id: Long)

    @DELETE("favouriteStores/{id}")
    fun deleteFavoritePharmacy(@Path("id") id: Long): Completable

    @DELETE("favouriteStores/{id}")
    suspend fun deleteFavoritePharmacySuspend(@Path("id") id: Long)

}
