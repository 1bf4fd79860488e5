/*
 * Parses the gift list and point balance of a gift-details reply and exposes the gifts as GiftItem
 * through GiftDetailsItem.
 */
package ru.jalsania.model.data.network.response.gift

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.jalsania.model.data.poko.gift.Gift
import ru.jalsania.model.domain.gift.GiftDetailsItem
import ru.jalsania.model.domain.gift.GiftItem

class GiftDetailsResponse(
	@SerializedName("gifts")
	@Expose
	val giftsList: List<Gift> = emptyList(),
	@SerializedName("gift_points")
	@Expose
	val giftPoints: Float = 0f
) : GiftDetailsItem {

	/**
	 * Builds a new list on every read, sized to giftsList, so the caller gets a separate list of
	 * the same elements.
	 */
	override val gifts: List<GiftItem>
		get() = ArrayList<GiftItem>(giftsList.size).apply {
			addAll(giftsList)
		}
}
