/*
 * Gson-mapped captcha verification key response that exposes its code string through the
 * CaptchaVerificationKeyItem interface.
 */
package ru.jalsania.model.data.network.response.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.model.domain.auth.item.CaptchaVerificationKeyItem

class CaptchaVerificationKeyResponse(
    @SerializedName("code")
    @Expose
    override val code: String
): CaptchaVerificationKeyItem
