/*
 * Dagger factory that reads the base URL, Gson and OkHttp client from their providers and wires
 * them into one Retrofit instance. Every service created from it shares that client's interceptors
 * and timeouts.
 */
package ru.jalsania.core.di.module

import com.google.gson.Gson
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class NetworkModule_ProvideRetrofitFactory(
    module: NetworkModule,
    private val baseUrlProvider: Provider<String>,
    private val gsonProvider: Provider<Gson>,
    private val clientProvider: Provider<OkHttpClient>) : Factory<Retrofit> {

  override fun get(): Retrofit {
    val baseUrl: String = baseUrlProvider.get()
    val gson: Gson = gsonProvider.get()
    val client: OkHttpClient = clientProvider.get()
    return Retrofit.Builder()
        .baseUrl(baseUrl)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .client(client)
        .build()
  }
}
