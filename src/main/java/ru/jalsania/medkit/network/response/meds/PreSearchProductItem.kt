/*
 * Gson model of one product search suggestion, exposed through IPreSearchProductItem.
 */
package ru.jalsania.medkit.network.response.meds

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.medkit.domain.meds.IPreSearchProductItem

/**
 * The JSON key price_with_disc maps to priceDiscount, and a key missing from the JSON leaves its
 * constructor default, so prices read 0f.
 */
data class PreSearchProductItem(
        @SerializedName("id")
        @Expose override val id: Long = 0,
        @SerializedName("name")
        @Expose override val name: String = "",
        @SerializedName("receipt")
        @Expose override val receipt: Int = 0,
        @SerializedName("image")
        @Expose override val image: String = "",
        @SerializedName("price")
        @Expose override val price: Float = 0f,
        @SerializedName("price_with_disc")
        @Expose override val priceDiscount: Float = 0f
) : IPreSearchProductItem
