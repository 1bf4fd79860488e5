/*
 * Wraps the pharmacies for an order, read from the stores key as OrderPharmacy entries.
 */
package ru.jalsania.model.data.network.response.order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.jalsania.model.data.poko.order.OrderPharmacy

class OrderPharmaciesResponse(
	@SerializedName("stores")
	@Expose
	var orderPharmacies: List<OrderPharmacy>
)
