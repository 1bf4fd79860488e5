/*
 * Gson-mapped min and max price bounds for filtering; absent keys leave both at 0f, giving a 0..0
 * range.
 */
package ru.jalsania.model.data.poko.product

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.jalsania.model.domain.product.items.FilterPricesItem

class FilterPrices(
        @Expose
        @SerializedName("min")
        override val min: Float = 0f,
        @Expose
        @SerializedName("max")
        override val max: Float = 0f
) : FilterPricesItem
