/*
 * Parses a loyalty purchase-history reply into an availability flag, the purchases under history
 * and the card number under default_barcode, shaped like LoyaltyBonusesResponse.
 */
package ru.jalsania.model.data.network.response.loyalty

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.jalsania.model.data.poko.loyalty.Purchase

class LoyaltyPurchasesResponse {

    /**
     * The private setter keeps this flag read-only outside the class and its parser.
     */
    @SerializedName("is_not_available")
    @Expose
    var isNotAvailable: Boolean = false
        private set

    @SerializedName("history")
    @Expose
    val purchases: List<Purchase> = emptyList()

    @SerializedName("default_barcode")
    @Expose
    val cardNumber: String = ""
}
