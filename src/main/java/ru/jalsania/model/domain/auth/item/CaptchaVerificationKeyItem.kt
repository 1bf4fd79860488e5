package ru.jalsania.model.domain.auth.item

/**
 * The verification key the captcha step hands to the SMS request.
 */
interface CaptchaVerificationKeyItem {
    val code: String
}