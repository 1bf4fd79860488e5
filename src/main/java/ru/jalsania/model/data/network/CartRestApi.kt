/*
 * Declares the cart endpoints as a Retrofit service in which each suspend function makes one HTTP
 * call and returns the parsed body. Most cart changes answer with a CartResponse, so callers can
 * take the new cart state from the reply: adding drugs, batch updates, linking a store and coupon
 * changes. Some paths are declared several times with different body types. Kotlin picks the
 * overload from the argument's type, and that choice decides which JSON shape is posted. Store
 * listings and compilations are paged with page and limit.
 */
package ru.jalsania.model.data.network

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import ru.jalsania.model.data.network.request.cart.BatchUpdateCartBody
import ru.jalsania.model.data.network.request.cart.BatchUpdateCartWithOutPharmacyBody
import ru.jalsania.model.data.network.request.cart.CartAddProductBody
import ru.jalsania.model.data.network.request.cart.CartAddProductWithOutPharmacyBody
import ru.jalsania.model.data.network.request.cart.CartCouponBody
import ru.jalsania.model.data.network.request.cart.CheckoutCartBody
import ru.jalsania.model.data.network.request.cart.CheckoutCartSimpleBody
import ru.jalsania.model.data.network.response.cart.CartPharmaciesResponse
import ru.jalsania.model.data.network.response.cart.CartPharmaciesWithoutAvailResponse
import ru.jalsania.model.data.network.response.cart.CartResponse
import ru.jalsania.model.data.network.response.cart.CheckoutCartResponse
import ru.jalsania.model.data.network.response.catalog.ProductResponse

interface CartRestApi {
    /**
     * Each entry of options becomes its own query parameter, so the map alone decides what this
     * request carries.
     */
    @GET("cart")
    suspend fun getCartSuspend(@QueryMap options: Map<String, Long>): CartResponse

    /**
     * Uses the stores path instead of cart/stores and returns the WithoutAvail type; options
     * entries are appended next to the fixed parameters.
     */
    @GET("stores")
    suspend fun getCartPharmaciesWithoutAvailSuspend(
        @QueryMap options: Map<String, String>,
        @Query("city_id") cityId: Long,
        @Query("name") name: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): CartPharmaciesWithoutAvailResponse

    /**
     * The stores_ids[] key is repeated once per id, e.g. listOf(3L, 7L) gives
     * stores_ids[]=3&stores_ids[]=7; an empty list adds no such parameter.
     */
    @GET("cart/stores")
    suspend fun getCartPharmaciesSuspend(
        @QueryMap options: Map<String, String>,
        @Query("city_id") cityId: Long,
        @Query("with_prices") withPrices: Int,
        @Query("avail") avail: String,
        @Query("name") name: String,
        @Query("stores_ids[]") storesIds: List<Long>,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): CartPharmaciesResponse

    /**
     * Same path as the call above, but only these four parameters are sent: no city, name, avail
     * or query map.
     */
    @GET("cart/stores")
    suspend fun getCartPharmaciesWithoutPricesAndCity(
        @Query("with_prices") withPrices: Int,
        @Query("stores_ids[]") storesIds: List<Long>,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): CartPharmaciesResponse

    @POST("cart/drugs")
    suspend fun syncCartProductSuspend(@Body body: CartAddProductBody): CartResponse

    @POST("cart/drugs")
    suspend fun syncCartProductSuspend(@Body body: CartAddProductWithOutPharmacyBody): CartResponse

    @POST("cart/batch-update")
    suspend fun updateCartSuspend(@Body body: BatchUpdateCartBody): CartResponse

    @POST("cart/batch-update")
    suspend fun updateCartSuspend(@Body body: BatchUpdateCartWithOutPharmacyBody): CartResponse

    /**
     * Returns Unit, so any response body is discarded; a non-2xx status still throws HttpException
     * from the suspend call.
     */
    @DELETE("cart")
    suspend fun clearCartSuspend()

    /**
     * storeId fills the {store_id} segment, and the map is posted as a flat JSON object of string
     * values.
     */
    @POST("cart/link-to-store/{store_id}")
    suspend fun updatePharmacyIdSuspend(@Path("store_id") storeId: Long, @Body body: Map<String, String>): CartResponse

    /**
     * The Map overload posts a JSON object whose values are all numbers; the other two post their
     * body classes.
     */
    @POST("cart/checkout")
    suspend fun checkoutCartSuspend(@Body body: Map<String, Long>): CheckoutCartResponse

    @POST("cart/checkout")
    suspend fun checkoutCartSuspend(@Body body: CheckoutCartSimpleBody): CheckoutCartResponse

    @POST("cart/checkout")
    suspend fun checkoutCartSuspend(@Body body: CheckoutCartBody): CheckoutCartResponse

    @POST("cart/coupon")
    suspend fun activateCouponSuspend(@Body body: CartCouponBody): CartResponse

    @DELETE("cart/coupon")
    suspend fun deleteCouponSuspend(
        @Query("city_id") cityId: Long,
        @Query("with_bonus") withBonus: Int
    ): CartResponse

    /**
     * Kotlin callers may omit cacheMinutes and type, which then send 15 in the neo-cache-minutes
     * header and basket_recomend as type.
     */
    @GET("drugs/compilation")
    suspend fun recommendDrugs(
        @Header("neo-cache-minutes") cacheMinutes: Int = 15,
        @Query("type") type: String = "basket_recomend",
        @Query("city_id") cityId: Long,
        @Query("drug_ids[]") drugIds: List<Long>,
        @Query("limit") limit: Int
    ): ProductResponse

    /**
     * Same compilation path as recommendDrugs, with type defaulting to add_to_order and no drug
     * ids sent.
     */
    @GET("drugs/compilation")
    suspend fun getAddToOrderCompilation(
        @Header("neo-cache-minutes") cacheMinutes: Int = 15,
        @Query("type") type: String = "add_to_order",
        @Query("city_id") cityId: Long,
        @Query("limit") limit: Int
    ): ProductResponse
}
