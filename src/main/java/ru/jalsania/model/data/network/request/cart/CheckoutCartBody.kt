/*
 * Gson body for checking out a cart at a store, with a take type, an optional delivery date and
 * extra attributes.
 */
package ru.jalsania.model.data.network.request.cart

import com.google.gson.annotations.SerializedName

import java.util.HashMap

/**
 * A null deliveryDate is left out of the JSON under Gson's default settings; attributes defaults
 * to an empty map, sent as {}.
 */
class CheckoutCartBody(

    @SerializedName("store_id")
    private val pharmacyId: Long,

    @SerializedName("take_type")
    private val takeType: Int,

    @SerializedName("delivery_date")
    private val deliveryDate: String?,

    @SerializedName("attributes")
    private val attributes: Map<String, String> = HashMap()

)
