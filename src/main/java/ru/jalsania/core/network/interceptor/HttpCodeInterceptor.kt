/*
 * Watches responses for HTTP 307. On that code it clears the stored captcha token and all WebView
 * cookies, then publishes the Location target through OpenCaptchaSubject, and it still returns the
 * response.
 */
package ru.jalsania.core.network.interceptor

import android.webkit.CookieManager

import java.io.IOException
import java.nio.charset.Charset

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import ru.jalsania.core.di.CoreAuthPrefs
import ru.jalsania.core.ui.subject.captcha.OpenCaptchaSubject

class HttpCodeInterceptor(private val authPrefs: CoreAuthPrefs) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val response = chain.proceed(request)

        if (response.code == 307) {
            val captchaUrl = response.headers["Location"]
            authPrefs.storeCaptchaToken("")
            // Passing null means no callback when removal finishes, so the next line may run
            // before the cookies are gone.
            CookieManager.getInstance().removeAllCookies(null)
            // A 307 without a Location header still emits, with an empty string.
            OpenCaptchaSubject.subject.onNext(captchaUrl ?: "")
        }

        return response
    }

    companion object {

        private val UTF8: Charset = Charset.forName("UTF-8")
    }
}
