/*
 * Holds one card record mapped from JSON by Gson and exposes it as a CardItem. The integer virtual
 * and default flags from the payload are turned into booleans by getters.
 */
package ru.jalsania.model.data.poko.card

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date
import ru.jalsania.model.domain.card.item.CardItem

/**
 * statusDate has no default, so callers must always pass it. cardCostRefund is transient, so Gson
 * neither writes nor reads it, and it only carries what the constructor set.
 */
data class Card(
        @Expose @SerializedName("barcode") override val barcode: String = "",
        @Expose @SerializedName("barcode_image") override val barcodeImage: String = "",
        @Expose @SerializedName("status") override val status: String = "",
        @Expose @SerializedName("status_date") override val statusDate: Date,
        @Expose @SerializedName("virtual") val virtual: Int = 0,
        @Expose @SerializedName("default") val default: Int = 0,
        @Expose @SerializedName("balance") override val balance: Float = 0f,
        @Expose @SerializedName("balance_total") override val balanceTotal: Float = 0f,
        @Expose(deserialize = false, serialize = false) @Transient override val cardCostRefund: Boolean = false
) : ru.jalsania.model.domain.card.item.CardItem {

        /**
         * Only exactly 1 counts as true; a payload value of 0, 2 or -1 gives false.
         */
        override val isVirtual: Boolean
                get() = virtual == 1

        /**
         * Same rule as isVirtual: 1 gives true and any other number gives false.
         */
        override val isDefault: Boolean
                get() = default == 1
}
