package ru.jalsania.model.data.network.response.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Отчет о заказе и доставке
 */
class CheckoutCartResponse(
    @SerializedName("orders")
    @Expose
    val orders: List<CheckoutCartOrderResponse>,
    @SerializedName("hours")
    @Expose
    val hours: Int = 24
)
