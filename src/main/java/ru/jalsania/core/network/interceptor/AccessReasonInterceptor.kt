/*
 * Copies each outgoing request through a builder, resetting it to its own method and body, and
 * passes that copy on, so headers and content reach the next interceptor unchanged.
 */
package ru.jalsania.core.network.interceptor

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AccessReasonInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()
        val headersBuilder = originalRequest.newBuilder()
        headersBuilder.method(originalRequest.method, originalRequest.body)
        val requestBuilder = headersBuilder.build()
        return chain.proceed(requestBuilder)
    }
}
