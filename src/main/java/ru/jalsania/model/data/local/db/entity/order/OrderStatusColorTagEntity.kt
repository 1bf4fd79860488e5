/*
 * Holds the background and text values of an order status color tag, mapped from JSON by Gson.
 * With @Expose, both fields are kept when Gson handles only exposed fields.
 */
package ru.jalsania.model.data.local.db.entity.order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.jalsania.model.domain.order.items.details.OrderDetailsStatusColorTagItem

data class OrderStatusColorTagEntity(
    @SerializedName("background")
    @Expose
    override val background: String = "",
    @SerializedName("text")
    @Expose
    override val text: String = ""
) : OrderDetailsStatusColorTagItem
