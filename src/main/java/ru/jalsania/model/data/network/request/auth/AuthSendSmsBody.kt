/*
 * Request body of type and phone; under Gson's default settings a null field is left out.
 */
package ru.jalsania.model.data.network.request.auth

import com.google.gson.annotations.SerializedName

data class AuthSendSmsBody(
    @SerializedName("type") val type: String?,
    @SerializedName("phone") val phone: String?
)
