/*
 * Gson model of one entry in CheckoutCartResponse.orders; isDelivery is an Int, and deliveryDate
 * defaults to the time the object is created.
 */
package ru.jalsania.model.data.network.response.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.Date

class CheckoutCartOrderResponse(
    @SerializedName("id")
    @Expose
    val orderId: Long = 0,
    @SerializedName("short_id")
    @Expose
    val orderNumber: Long = 0,
    @SerializedName("is_delivery")
    @Expose
    val isDelivery: Int = 0,
    @SerializedName("delivery_date")
    @Expose
    val deliveryDate: Date = Date()
)
