/*
 * Holds one coupon from a cart response, mapping the JSON keys number, description and active onto
 * CartCouponItem, with active kept as an integer.
 */
package ru.jalsania.model.data.poko.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.model.domain.cart.item.CartCouponItem

class CartCoupon(
    @Expose
    @SerializedName("number")
    override val number: String = "",
    @Expose
    @SerializedName("description")
    override val description: String = "",
    @Expose
    @SerializedName("active")
    override val isActive: Int = 0
) : CartCouponItem {
}
