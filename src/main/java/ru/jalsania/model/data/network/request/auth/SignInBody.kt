/*
 * Sign-in body in which os defaults to Android but comes before device, which has no default, so
 * callers name device to keep the default.
 */
package ru.jalsania.model.data.network.request.auth

import com.google.gson.annotations.SerializedName

class SignInBody (@SerializedName("phone") val phone: String,
                  @SerializedName("code") val code: String,
                  @SerializedName("os") val os: String = "Android",
                  @SerializedName("device") val device: String)
