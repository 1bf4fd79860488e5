/*
 * Exposes the stored auth and captcha tokens, and lets callers replace the captcha token.
 */
package ru.jalsania.core.di

interface CoreAuthPrefs {

	val token: String

	val captchaToken: String

	fun storeCaptchaToken(captchaToken: String?)

}
