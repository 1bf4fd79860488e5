/*
 * JSON request body that pairs a sale id with a free-form data string.
 */
package ru.jalsania.model.data.network.request.cart

import com.google.gson.annotations.SerializedName

class GiftTakeBody(
    @SerializedName("sale_id") private val saleId: Long,
    @SerializedName("data") private val data: String
)
