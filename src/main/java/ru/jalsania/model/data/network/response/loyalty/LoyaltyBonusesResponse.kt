/*
 * Parses a loyalty bonuses reply into an availability flag, the bonus list and the card number,
 * each keeping its default when its key is absent.
 */
package ru.jalsania.model.data.network.response.loyalty

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.jalsania.model.data.poko.loyalty.Bonus

class LoyaltyBonusesResponse {

    /**
     * The setter is private, so outside code can only read the flag while reflection-based parsing
     * still writes it.
     */
    @SerializedName("is_not_available")
    @Expose
    var isNotAvailable: Boolean = false
        private set

    @SerializedName("bonuses")
    @Expose
    val bonuses: List<Bonus> = emptyList()

    @SerializedName("default_barcode")
    @Expose
    val cardNumber: String = ""
}
