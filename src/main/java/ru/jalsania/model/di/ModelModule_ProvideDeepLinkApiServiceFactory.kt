/*
 * Gives Dagger a DeepLinkApi by fetching the Retrofit instance from its provider on each get and
 * creating the interface implementation from it.
 */
package ru.jalsania.model.di

import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit
import ru.jalsania.model.data.network.DeepLinkApi

class ModelModule_ProvideDeepLinkApiServiceFactory(
  @JvmField val module: ModelModule,
  @JvmField val retrofitProvider: Provider<Retrofit>
) : Factory<DeepLinkApi> {
  override fun get(): DeepLinkApi {
    val retrofit = retrofitProvider.get()
    return retrofit.create(DeepLinkApi::class.java)
  }
}
