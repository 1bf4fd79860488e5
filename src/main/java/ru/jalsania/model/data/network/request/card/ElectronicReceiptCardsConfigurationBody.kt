/*
 * Gson body sending a card barcode with a type number, a phone and an email for electronic receipt
 * configuration.
 */
package ru.jalsania.model.data.network.request.card

import com.google.gson.annotations.SerializedName

class ElectronicReceiptCardsConfigurationBody(

    @SerializedName("barcode")
    val barcode: String,

    @SerializedName("type")
    val type: Int,

    @SerializedName("phone")
    val phone: String,

    @SerializedName("email")
    val email: String

)
