/*
 * Gson model of a quantity entry exposed as QuantityItem; the selected flag is an Int, not a
 * Boolean, and every absent key defaults to 0.
 */
package ru.jalsania.model.data.poko.product

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.model.domain.product.items.QuantityItem

class Quantity(
        @Expose
        @SerializedName("quantity")
        override val quantity: Int = 0,
        @Expose
        @SerializedName("selected")
        override val isSelected: Int = 0,
        @Expose
        @SerializedName("total")
        override val total: Int = 0
) : QuantityItem
