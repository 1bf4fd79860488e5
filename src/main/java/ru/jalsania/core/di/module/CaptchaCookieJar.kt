/*
 * OkHttp cookie jar that sends only a captcha cookie built from the stored captcha token. It
 * copies response cookies into the WebView CookieManager instead of keeping them.
 */
package ru.jalsania.core.di.module

import android.webkit.CookieManager

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

import ru.jalsania.core.di.CoreAuthPrefs

class CaptchaCookieJar(
	private val authPrefs: CoreAuthPrefs
) : CookieJar {

	override fun loadForRequest(url: HttpUrl): MutableList<Cookie> {
		val cookies = mutableListOf<Cookie>()
		baseCookieAuth(
			authPrefs.captchaToken
		)?.let(cookies::add)
		return cookies
	}

	/**
	 * Each cookie is handed to the platform manager keyed by the full request URL and is not sent
	 * back by this jar.
	 */
	override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
		val cookieManager = CookieManager.getInstance()
		cookies.forEach { cookie ->
			cookieManager.setCookie(
				url.toString(), cookie.toString()
			)
		}
	}

	// Builds the "spca" cookie from a captcha token of the form "spca=<value>;..."
	private fun baseCookieAuth(captchaCookie: String?): Cookie? {
		if (captchaCookie.isNullOrEmpty()) return null
		if (!captchaCookie.startsWith("spca=", true)) return null

		// For "spca=abc; path=/", start is 5 and end is 8, which gives "abc". Without a ";", the
		// value runs to the end of the string.
		val start: Int = captchaCookie.indexOf("spca=", 0, true) + "spca=".length
		val end: Int = captchaCookie.indexOf(";", start, false)
		val scpaValue = captchaCookie.substring(start, if (end == -1) captchaCookie.length else end)

		return Cookie.Builder()
			.name("spca")
			.value(scpaValue)
			.expiresAt(System.currentTimeMillis() + /*7 days*/604_800_000L)
			.domain("app.shop.example")
			.path("/")
			.secure()
			.build()
	}

}
