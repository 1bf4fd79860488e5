/*
 * Carries a card barcode and pin code as the JSON body of a card check request.
 */
package ru.jalsania.model.data.network.request.card

import com.google.gson.annotations.SerializedName

data class CardCheckBody(

    @SerializedName("barcode")
    private val code: String,

    @SerializedName("pincode")
    private val pinCode: String

)
