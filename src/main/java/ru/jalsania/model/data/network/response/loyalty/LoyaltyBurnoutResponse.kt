/*
 * Wraps the burning_bonuses list; having no default, the constructor requires it from callers.
 */
package ru.jalsania.model.data.network.response.loyalty

import com.google.gson.annotations.SerializedName
import ru.jalsania.model.data.poko.loyalty.BonusPointsBurnout

data class LoyaltyBurnoutResponse(
	@SerializedName("burning_bonuses")
	val burningPointsList: List<BonusPointsBurnout>
)
