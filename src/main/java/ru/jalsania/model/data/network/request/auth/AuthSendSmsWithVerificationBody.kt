/*
 * SMS request body that also carries a captcha token and platform; captchaType defaults to yandex
 * unless the caller passes another value.
 */
package ru.jalsania.model.data.network.request.auth

import com.google.gson.annotations.SerializedName

class AuthSendSmsWithVerificationBody(
    @SerializedName("type") val type: String,
    @SerializedName("phone")val phone: String,
    @SerializedName("token")val token: String,
    @SerializedName("platform")val platform: String,
    @SerializedName("captcha_type")val captchaType: String = "yandex"
)
