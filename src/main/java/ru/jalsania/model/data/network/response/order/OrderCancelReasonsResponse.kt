/*
 * Carries the order cancellation reasons from the reasons key, mutable and empty by default.
 */
package ru.jalsania.model.data.network.response.order

import com.google.gson.annotations.SerializedName
import ru.jalsania.model.data.poko.order.OrderCancelReason

data class OrderCancelReasonsResponse(
	@SerializedName("reasons")
	var reasons: List<OrderCancelReason> = emptyList()
)
