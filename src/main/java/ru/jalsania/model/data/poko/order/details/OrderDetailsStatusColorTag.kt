/*
 * Holds an order status's color tag as read from JSON, exposing its background and text strings as
 * an OrderDetailsStatusColorTagItem.
 */
package ru.jalsania.model.data.poko.order.details

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.model.domain.order.items.details.OrderDetailsStatusColorTagItem

/**
 * Every parameter defaults to an empty string, so the class can be built with no arguments.
 */
class OrderDetailsStatusColorTag(@Expose @SerializedName("background")	override val background: String = "",
								 @Expose @SerializedName("text")		override val text: String = ""): OrderDetailsStatusColorTagItem
