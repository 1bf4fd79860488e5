/*
 * Carries the "cheque" list parsed by Gson and returns it again under the ListItem element type;
 * @Expose matters only when Gson is set to skip fields that lack it.
 */
package ru.jalsania.stolichki.data.network.response.loyalty

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import listitem.ListItem

import ru.jalsania.stolichki.data.model.loyalty.CheckDetails

data class LoyaltyCheckDetailsResponse(

	@Expose
	@SerializedName("cheque")
	val purchaseDetails: List<CheckDetails>
) {

	@Suppress("UNCHECKED_CAST")
	fun purchaseDetails(): List<ListItem> {
		// Erasure makes this cast unchecked, so the same list instance comes back and no element
		// is tested.
		return purchaseDetails as List<ListItem>
	}
}
