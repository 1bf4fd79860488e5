/*
 * Sign-up body in which sms_agree is sent as an integer and os defaults to Android ahead of
 * device, which has no default. All fields are private, so only Gson reads them back.
 */
package ru.jalsania.model.data.network.request.auth

import com.google.gson.annotations.SerializedName

class SignUpBody (@SerializedName("phone") private val phone: String,
                  @SerializedName("username") private val userName: String,
                  @SerializedName("code") private val code: String,
                  @SerializedName("sms_agree") private val isSmsAgree:Int,
                  @SerializedName("os") private val os: String = "Android",
                  @SerializedName("device") private val device: String)
