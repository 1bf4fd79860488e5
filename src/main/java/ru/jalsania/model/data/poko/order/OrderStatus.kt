/*
 * Order status parsed by Gson and read through OrderStatusItem; its color_tag key nests an
 * OrderDetailsStatusColorTag from the details package.
 */
package ru.jalsania.model.data.poko.order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.model.data.poko.order.details.OrderDetailsStatusColorTag
import ru.jalsania.model.domain.order.items.list.OrderStatusItem

/**
 * Unlike the other order records, id here is an Int, not a Long.
 */
class OrderStatus(
    @Expose
    @SerializedName("id")
    override val id: Int = 0,
    @Expose
    @SerializedName("name")
    override val name: String = "",
    @Expose
    @SerializedName("color")
    override val color: String = "",
    @Expose
    @SerializedName("color_tag")
    override val colorTag: OrderDetailsStatusColorTag = OrderDetailsStatusColorTag()
) : OrderStatusItem
