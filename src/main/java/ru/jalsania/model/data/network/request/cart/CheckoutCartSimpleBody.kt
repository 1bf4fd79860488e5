/*
 * Serializes a cart checkout request to JSON: the store id plus string attributes, empty by
 * default.
 */
package ru.jalsania.model.data.network.request.cart

import com.google.gson.annotations.SerializedName

import java.util.HashMap

class CheckoutCartSimpleBody(
    @SerializedName("store_id") private val pharmacyId: Long,
    @SerializedName("attributes") private val attributes: Map<String, String> = HashMap()
)
