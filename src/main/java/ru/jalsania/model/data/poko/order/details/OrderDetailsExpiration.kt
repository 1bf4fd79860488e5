package ru.jalsania.model.data.poko.order.details

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.Date

import ru.jalsania.model.domain.order.items.details.OrderDetailsExpirationItem

/**
 * @see OrderDetailsExpirationItem
 */
class OrderDetailsExpiration(@Expose @SerializedName("allow")	override val isAllow: Boolean = false,
                             @Expose @SerializedName("till_to")	override val expirationDate: Date? = null,
                             @Expose @SerializedName("status")	override val expirationStatus: Int = 0): OrderDetailsExpirationItem
