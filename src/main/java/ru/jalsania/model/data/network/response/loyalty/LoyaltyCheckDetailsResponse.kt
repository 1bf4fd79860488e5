/*
 * Wraps the CheckDetails entries a reply carries under the cheque key, exposed as purchaseDetails.
 */
package ru.jalsania.model.data.network.response.loyalty

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.jalsania.model.data.poko.loyalty.CheckDetails

class LoyaltyCheckDetailsResponse(
	@SerializedName("cheque")
	@Expose
	val purchaseDetails: List<CheckDetails>
)
