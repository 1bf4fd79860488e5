/*
 * Adds the stored auth token as the Authorization header when one exists; with no token the
 * request is sent exactly as it came.
 */
package ru.jalsania.core.network.interceptor

import android.text.TextUtils

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import ru.jalsania.core.di.CoreAuthPrefs

class HeaderTokenInterceptor(private val authPrefs: CoreAuthPrefs) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()
        // TextUtils.isEmpty is true for both null and "", so either leaves the request without the
        // header.
        if (TextUtils.isEmpty(authPrefs.token)) {
            return chain.proceed(originalRequest)
        }
        val headersBuilder = originalRequest.newBuilder()
        // The token is sent as stored, with no scheme prefix, and replaces any Authorization
        // header already present.
        headersBuilder.header("Authorization", authPrefs.token)
        headersBuilder.method(originalRequest.method, originalRequest.body)
        val requestBuilder = headersBuilder.build()
        return chain.proceed(requestBuilder)
    }
}
