/*
 * Maps one priced part of a cart product from JSON; CartProduct filters these parts by isBad and
 * by conversion and sums their counts. Flags such as onDemand, isBad and isNotAvailable are
 * integers, and hint may be null.
 */
package ru.jalsania.model.data.poko.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.model.domain.cart.item.CartProductPartItem

/**
 * onDemand, isBad, conversion, isNotAvailable and hint have no Kotlin defaults, so code that
 * builds a part directly must supply them.
 */
class CartProductPart(
    @Expose
    @SerializedName("id")
    override val id: Long = 0,
    @Expose
    @SerializedName("price")
    override val price: Float = 0f,
    @Expose
    @SerializedName("price_with_discount")
    override val priceWithDiscount: Float = 0f,
    @Expose
    @SerializedName("count")
    override val count: Int = 0,
    @Expose
    @SerializedName("bonus_loyalty")
    val bonusLoyalty: Float = 0f,
    @Expose
    @SerializedName("on_demand")
    override val onDemand: Int,
    @Expose
    @SerializedName("is_bad")
    override val isBad: Int,
    @Expose
    @SerializedName("valid")
    override val valid: String = "",
    @Expose
    @SerializedName("conversion")
    override val conversion: Int,
    @Expose
    @SerializedName("is_not_available")
    override val isNotAvailable: Int,
    @Expose
    @SerializedName("gift_sale_id")
    override val giftSaleId: Long = 0,
    @Expose
    @SerializedName("hint")
    override val hint: Hint?
) : CartProductPartItem
