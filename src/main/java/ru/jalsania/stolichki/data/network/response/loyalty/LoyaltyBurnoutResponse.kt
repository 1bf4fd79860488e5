/*
 * Holds the bonus list that Gson reads from the "burning_bonuses" JSON key, unchanged.
 */
package ru.jalsania.stolichki.data.network.response.loyalty

import com.google.gson.annotations.SerializedName

import ru.jalsania.stolichki.data.model.loyalty.BonusPointsBurnout

data class LoyaltyBurnoutResponse(

	@SerializedName("burning_bonuses")
	val burningPointsList: List<BonusPointsBurnout>
)
