/*
 * Groups the minimum, store and unit prices of a product offer; each falls back to 0 when its JSON
 * key is absent.
 */
package ru.jalsania.model.data.poko.pharmacy

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PharmacyProductPrice(
    @Expose @SerializedName("min_price") val minPrice: Float = 0f,
    @Expose @SerializedName("store_price") val storePrice: Float = 0f,
    @Expose @SerializedName("unit_price") val unitPrice: Float = 0f
)
