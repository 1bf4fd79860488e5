/*
 * Reads the user's orders and acts on them. It covers filtered lists, details, hiding, cancelling,
 * changing expiration, cancel reasons and the stores used in orders. Most endpoints are declared
 * twice on the same path with the same parameters: once as a suspend function and once returning
 * an RxJava Single. Coroutine and Rx callers therefore reach the same server behaviour. Only the
 * Single form of getOrderDetail can send item_status_show.
 */
package ru.jalsania.model.data.network

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.jalsania.model.data.network.request.order.CancelOrderBody
import ru.jalsania.model.data.network.request.order.OrderExpirationBody
import ru.jalsania.model.data.network.response.order.OrderCancelReasonsResponse
import ru.jalsania.model.data.network.response.order.OrderDetailsResponse
import ru.jalsania.model.data.network.response.order.OrderExpirationDateResponse
import ru.jalsania.model.data.network.response.order.OrderPharmaciesResponse
import ru.jalsania.model.data.network.response.order.OrderResponse

interface OrderApi {
    /**
     * active is always sent, and each nullable filter left null is dropped, so getOrdersSuspend(1,
     * null, null, null, null, null, null) requests orders?active=1.
     */
    @GET("orders")
    suspend fun getOrdersSuspend(
        @Query("active") active: Int,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Query("store_id") storeId: Long?,
        @Query("status") status: Int?,
        @Query("date_from") dateFrom: String?,
        @Query("date_to") dateTo: String?
    ): OrderResponse

    @GET("orders/{id}")
    suspend fun getOrderDetailSuspend(@Path("id") id: Long): OrderDetailsResponse

    @POST("orders/hide/{id}")
    suspend fun hideOrderSuspend(@Path("id") id: Long): Any

    /**
     * The reply is parsed into the same CancelOrderBody type that was posted.
     */
    @POST("orders/cancel/{id}")
    suspend fun cancelOrderSuspend(@Path("id") id: Long, @Body body: CancelOrderBody): CancelOrderBody

    @POST("orders/expiration/{id}")
    suspend fun expirationOrderSuspend(
        @Path("id") id: Long,
        @Body body: OrderExpirationBody
    ): OrderExpirationDateResponse

    @GET("orders/cancel/reasons")
    suspend fun getOrderCancelReasonsSuspend(): OrderCancelReasonsResponse

    @GET("orders/list/stores")
    suspend fun getOrderPharmaciesSuspend(): OrderPharmaciesResponse

    /**
     * Rx twin of getOrdersSuspend with the same null-skipping filters; nothing is sent until the
     * Single is subscribed.
     */
    @GET("orders")
    fun getOrders(
        @Query("active") active: Int,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Query("store_id") storeId: Long?,
        @Query("status") status: Int?,
        @Query("date_from") dateFrom: String?,
        @Query("date_to") dateTo: String?
    ): Single<OrderResponse>

    @GET("orders/{id}")
    fun getOrderDetail(@Path("id") id: Long): Single<OrderDetailsResponse>

    /**
     * This overload adds item_status_show, e.g. 1 requests orders/{id}?item_status_show=1; the
     * one-argument form omits it.
     */
    @GET("orders/{id}")
    fun getOrderDetail(@Path("id") id: Long, @Query("item_status_show") itemStatusShow: Int):
            Single<OrderDetailsResponse>

    @POST("orders/cancel/{id}")
    fun cancelOrder(@Path("id") id: Long, @Body body: CancelOrderBody):
            Single<CancelOrderBody>

    @POST("orders/expiration/{id}")
    fun expirationOrder(@Path("id") id: Long, @Body body: OrderExpirationBody):
            Single<OrderExpirationDateResponse>

    @GET("orders/cancel/reasons")
    fun getOrderCancelReasons(): Single<OrderCancelReasonsResponse>

    @GET("orders/list/stores")
    fun getOrderPharmacies(): Single<OrderPharmaciesResponse>
}
