/*
 * Lets a caller set a cache lifetime for one request through the neo-cache-minutes header. The
 * header is stripped, the response cache is tried first, and only on a cache miss does the request
 * go to the network with a matching max-age. Requests without the header, or with a value that is
 * not an integer, go through untouched.
 */
package ru.jalsania.core.network.interceptor

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class CacheControlInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()
        val cacheHeaderValue = originalRequest.headers["neo-cache-minutes"]

        if (cacheHeaderValue != null) {
            // A value such as "15" gives 15, while "15m" or an empty value gives null; such a
            // request then reaches the last line with the header still on it.
            val minutes = cacheHeaderValue.toIntOrNull()
            if (minutes != null) {
                // Сначала пробуем взять ответ только из кэша
                val request = originalRequest.newBuilder()
                        .removeHeader("neo-cache-minutes")
                        .cacheControl(
                                CacheControl.Builder()
                                        .onlyIfCached()
                                        .maxStale(minutes, TimeUnit.MINUTES)
                                        .build()
                        )
                        .build()

                val response = chain.proceed(request)

                // 504 - в кэше нет подходящего ответа, идём в сеть
                if (response.code == 504) {
                    // With "15", a cached copy up to 15 minutes stale is served; otherwise this
                    // new request goes out with a max-age of 15 minutes, and the header is removed
                    // here too.
                    return chain.proceed(
                            originalRequest.newBuilder()
                                    .removeHeader("neo-cache-minutes")
                                    .cacheControl(
                                            CacheControl.Builder()
                                                    .maxAge(minutes, TimeUnit.MINUTES)
                                                    .build()
                                    )
                                    .build()
                    )
                } else {
                    return response
                }
            }
        }

        return chain.proceed(originalRequest)
    }
}
