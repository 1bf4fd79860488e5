/*
 * Stamps every request with the brand number given at construction as a BrandId header, keeping
 * the original method and body.
 */
package ru.jalsania.core.network.interceptor

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class BrandIdInterceptor(
        private val brandId: Int
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()
        val headersBuilder = originalRequest.newBuilder()
        // header() replaces any BrandId already on the request, so one value is sent; for example,
        // 7 is sent as "7".
        headersBuilder.header("BrandId", brandId.toString())
        headersBuilder.method(originalRequest.method, originalRequest.body)
        val requestBuilder = headersBuilder.build()
        return chain.proceed(requestBuilder)
    }
}
