/*
 * Reads the redirect target from a Retrofit HTTP error.
 */
package ru.jalsania.stolichki.ui.auth.login

import retrofit2.HttpException

fun HttpException.getRedirectLocation(): String {
	// Returns an empty string for any status but 307, or when the Location header is absent.
	if (this.code() != 307) return ""
	val redirectRaw = this.response()?.raw()?.headers?.get("Location")

	return  redirectRaw ?: ""
}
