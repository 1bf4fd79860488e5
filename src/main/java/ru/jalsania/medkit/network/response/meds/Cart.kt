/*
 * Cart state for a drug, exposed as ICartItem; allowOrder is an Int flag, not a Boolean.
 */
package ru.jalsania.medkit.network.response.meds

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.medkit.domain.meds.ICartItem

data class Cart(
    @SerializedName("allow_order") @Expose override val allowOrder: Int = 0,
    @SerializedName("price") @Expose override val price: Double = 0.0,
    @SerializedName("price_with_disc") @Expose override val priceDiscount: Double = 0.0,
    @SerializedName("basket_count") @Expose override val inCart: Int = 0
) : ICartItem
