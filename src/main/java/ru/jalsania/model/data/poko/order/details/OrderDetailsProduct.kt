package ru.jalsania.model.data.poko.order.details

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.model.data.poko.product.ProductPrice
import ru.jalsania.model.domain.order.items.details.OrderDetailsProductItem

/**
 * @see OrderDetailsProductItem
 */
class OrderDetailsProduct(@Expose @SerializedName("id")              override val id: Long = 0,
                          @Expose @SerializedName("name")            override val name: String = "",
                          @Expose @SerializedName("image")           override val imageUrl: String = "",
                          @Expose @SerializedName("count")           override val count: Int = 0,
                          @Expose @SerializedName("count_original")  override val countOriginal: Int = 0,
                          @Expose @SerializedName("price")           override val price: ProductPrice = ProductPrice(),
                          @Expose @SerializedName("status")          override val status: Int = 0,
                          @Expose @SerializedName("is_delivery")     override val onDemand: Int = 0,
                          @Expose @SerializedName("conversion")      override val conversion: Int = 1,
                          @Expose @SerializedName("is_bad")          override val isBad: Int = 0,
                          @Expose @SerializedName("is_gift")         override val isGift: Int = 0): OrderDetailsProductItem
