/*
 * Request body that sends a single integer type field as JSON.
 */
package ru.jalsania.model.data.network.request.order

import com.google.gson.annotations.SerializedName

class OrderExpirationBody(
    @SerializedName("type")
    private val type: Int
)
