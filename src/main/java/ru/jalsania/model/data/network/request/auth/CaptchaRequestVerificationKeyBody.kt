/*
 * Both fields are fixed at construction, so every instance serializes to the same JSON.
 */
package ru.jalsania.model.data.network.request.auth

import com.google.gson.annotations.SerializedName

class CaptchaRequestVerificationKeyBody {
    @SerializedName("platform") val platform: String = "android"
    @SerializedName("captcha_type") val captchaType: String = "yandex"
}
