/*
 * Gson-mapped product entry from a network response, handed to the rest of the app through
 * IProductItem.
 */
package ru.jalsania.medkit.network.response.meds

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.medkit.domain.meds.IProductItem

/**
 * Every parameter has a default, so absent JSON keys keep these values; the "price" key fills
 * priceValue.
 */
data class ProductItem (
    @SerializedName("id") @Expose
    override val id: Long = 0L,
    @SerializedName("name") @Expose
    override val name: String = "",
    @SerializedName("receipt") @Expose
    override val receipt: Int = 0,
    @SerializedName("image") @Expose
    override val image: String = "",
    @SerializedName("price") @Expose
    override val priceValue: PriceItem = PriceItem()
) : IProductItem
