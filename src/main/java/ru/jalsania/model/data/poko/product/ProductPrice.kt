/*
 * Gson model of a product price, mapping the min_price and with_discount keys onto
 * ProductPriceItem; absent keys leave 0F.
 */
package ru.jalsania.model.data.poko.product

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.model.domain.product.items.details.ProductPriceItem

class ProductPrice(
        @Expose
        @SerializedName("min_price")
        override val price: Float = 0F,
        @Expose
        @SerializedName("with_discount")
        override val priceWithDiscount: Float = 0F
) : ProductPriceItem
