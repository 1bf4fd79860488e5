/*
 * Sealed set of login-screen events for a network failure, an error message, an unknown phone
 * number, or starting the captcha.
 */
package ru.jalsania.stolichki.ui.auth.login

sealed class LoginEvent() {
	object NetworkErrorEvent: LoginEvent()
	class ErrorEvent(val error: String): LoginEvent()

	object ErrorPhoneNumberDidNotFoundMessage: LoginEvent()

	class StartSPCaptchaActivity() : LoginEvent()
}
