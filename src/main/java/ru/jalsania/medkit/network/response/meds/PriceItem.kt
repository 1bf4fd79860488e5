/*
 * Gson model pairing a minimum price with its discounted price.
 */
package ru.jalsania.medkit.network.response.meds

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.medkit.domain.meds.IPriceItem

/**
 * The JSON key min_price maps to price and with_discount maps to priceDiscount, each 0f by
 * default.
 */
data class PriceItem(
        @SerializedName("min_price")
        @Expose val price: Float = 0f,
        @SerializedName("with_discount")
        @Expose val priceDiscount: Float = 0f
) : IPriceItem
