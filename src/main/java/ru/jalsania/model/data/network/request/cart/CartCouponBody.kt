/*
 * Sends a coupon code together with city_id and the with_bonus value as the Gson body of a cart
 * coupon request.
 */
package ru.jalsania.model.data.network.request.cart

import com.google.gson.annotations.SerializedName

class CartCouponBody(

    @SerializedName("city_id")
    private val cityId: Long,

    @SerializedName("coupon")
    private val coupon: String,

    @SerializedName("with_bonus")
    private val withBonus: Int

)
