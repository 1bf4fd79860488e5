/*
 * Dagger factory that assembles the OkHttp client. get() reads the prefs, brand id and cache from
 * their providers. It then builds a new client with 40-second read, write and connect timeouts, an
 * interceptor chain and a cookie jar, with redirects switched off.
 */
package ru.jalsania.core.di.module

import android.content.Context
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import ru.jalsania.core.di.CoreAuthPrefs
import ru.jalsania.core.network.interceptor.BrandIdInterceptor
import ru.jalsania.core.network.interceptor.CacheControlInterceptor
import ru.jalsania.core.network.interceptor.HeaderTokenInterceptor
import ru.jalsania.core.network.interceptor.HttpCodeInterceptor
import ru.jalsania.core.network.interceptor.PlatformInterceptor

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class NetworkModule_ProvideHttpClientFactory(
    module: NetworkModule,
    private val prefsProvider: Provider<CoreAuthPrefs>,
    private val brandIdProvider: Provider<Int>,
    private val baseUrlProvider: Provider<String>,
    private val cacheProvider: Provider<Cache>,
    private val contextProvider: Provider<Context>) : Factory<OkHttpClient> {

  override fun get(): OkHttpClient {
    val prefs: CoreAuthPrefs = prefsProvider.get()
    val brandId: Int = brandIdProvider.get()
    val baseUrl: String = baseUrlProvider.get()
    val cache: Cache = cacheProvider.get()
    val context: Context = contextProvider.get()
    return OkHttpClient.Builder()
        .readTimeout(40L, TimeUnit.SECONDS)
        .writeTimeout(40L, TimeUnit.SECONDS)
        .connectTimeout(40L, TimeUnit.SECONDS)
        .cache(cache)
        .addInterceptor(BrandIdInterceptor(brandId))
        .addInterceptor(PlatformInterceptor())
        .addInterceptor(HeaderTokenInterceptor(prefs))
        .addInterceptor(CacheControlInterceptor())
        .addInterceptor(HttpCodeInterceptor(prefs))
        .cookieJar(CaptchaCookieJar(prefs))
        .followRedirects(false)
        .followSslRedirects(false)
        .build()
  }
}
