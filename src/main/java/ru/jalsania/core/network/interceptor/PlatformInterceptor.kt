/*
 * Marks every request with a fixed Platform header of "Android", keeping its method and body,
 * before passing it on.
 */
package ru.jalsania.core.network.interceptor

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class PlatformInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()
        val headersBuilder = originalRequest.newBuilder()
        // header() overwrites any Platform value already set rather than adding a second one.
        headersBuilder.header("Platform", "Android")
        headersBuilder.method(originalRequest.method, originalRequest.body)
        val requestBuilder = headersBuilder.build()
        return chain.proceed(requestBuilder)
    }
}
