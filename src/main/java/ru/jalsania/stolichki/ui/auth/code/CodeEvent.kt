/*
 * Sealed set of one-off events sent to the code-entry screen, covering network and server errors,
 * outcomes of a code attempt, second counts, blocking a user and starting the captcha.
 */
package ru.jalsania.stolichki.ui.auth.code

sealed class CodeEvent() {
	object NetworkErrorEvent: CodeEvent()
	class ErrorEvent(val error: String): CodeEvent()

	/**
	 * Declared as classes rather than objects, like NotLastAttemptCode and StartSPCaptchaActivity,
	 * so each instance is distinct and is matched by type.
	 */
	class ErrorWrongAuthMessage: CodeEvent()
	object ErrorPhoneNumberDidNotFoundMessage: CodeEvent()
	object PhoneNumberRegistedAlreadyError : CodeEvent()

	object WrongCode: CodeEvent()
	object LastAttemptCode: CodeEvent()
	class NotLastAttemptCode: CodeEvent()
	object TooManyAttempts : CodeEvent()

	object CloseAuthFlow : CodeEvent()

	class NextRequestTime(val seconds: Int) : CodeEvent()
	class ExpiresTime(val seconds: Int) : CodeEvent()
	class BlockUser(val userId: Long) : CodeEvent()
	class StartSPCaptchaActivity() : CodeEvent()
}
