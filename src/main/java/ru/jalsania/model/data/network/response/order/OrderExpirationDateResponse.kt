/*
 * Holds an order's expiration date, which stays null when the reply omits it.
 */
package ru.jalsania.model.data.network.response.order

import com.google.gson.annotations.SerializedName
import java.util.Date

class OrderExpirationDateResponse {

    @SerializedName("expiration_date")
    var expirationDate: Date? = null
}
