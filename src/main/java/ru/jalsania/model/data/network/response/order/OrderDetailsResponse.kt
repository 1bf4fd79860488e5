/*
 * Wraps one order's full details read from the order key; callers must supply them on
 * construction.
 */
package ru.jalsania.model.data.network.response.order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.jalsania.model.data.poko.order.details.OrderDetails

class OrderDetailsResponse(
	@SerializedName("order")
	@Expose
	var orderDetails: OrderDetails
)
