/*
 * Response to an SMS code request, giving the delivery type, expiry, retry delay, code and block
 * time. Every field has a default, with the type set to sms and the numbers set to zero.
 */
package ru.jalsania.model.data.network.response.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AuthSendSmsCodeResponse(

    @SerializedName("type")
    @Expose
    val type: String = "sms",

    @SerializedName("expires_in")
    @Expose
    val expiresIn: Int = 0,

    @SerializedName("next_request_in")
    @Expose
    val nextRequestIn: Int = 0,

    @SerializedName("code")
    @Expose
    val code: Int = 0,

    @SerializedName("block_time")
    @Expose
    val blockTime: Int = 0
)
