/*
 * Gson model reading the "card_barcode" key; its default value is an empty string.
 */
package ru.jalsania.model.data.network.response.card

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LoyaltyCheckResponse(
    @SerializedName("card_barcode")
    @Expose
    val cardBarcode: String = ""
)
