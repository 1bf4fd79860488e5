/*
 * Wraps the list of orders from the orders key, which is empty when that key is absent.
 */
package ru.jalsania.model.data.network.response.order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.jalsania.model.data.poko.order.Order

class OrderResponse(
	@SerializedName("orders")
	@Expose
	val orders: List<Order> = emptyList()
)
