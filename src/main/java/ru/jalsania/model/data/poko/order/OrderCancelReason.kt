package ru.jalsania.model.data.poko.order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.jalsania.model.domain.order.items.list.OrderCancelReasonItem

/**
 * One reason the user may give for cancelling an order.
 */
class OrderCancelReason(
    @Expose @SerializedName("id") override val id: Int = 0,
    @Expose @SerializedName("reason") override val reason: String = ""
) : OrderCancelReasonItem
