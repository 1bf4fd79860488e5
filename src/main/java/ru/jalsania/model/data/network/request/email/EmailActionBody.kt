/*
 * Base body for email requests, where every instance carries the same fixed action string.
 */
package ru.jalsania.model.data.network.request.email

import com.google.gson.annotations.SerializedName

open class EmailActionBody {

    @SerializedName("action")
    val action: String = "confirm-email"
}
