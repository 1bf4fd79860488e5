/*
 * Gives Dagger an IRestApi by fetching the Retrofit instance from its provider on each get and
 * creating the interface implementation from it.
 */
package ru.jalsania.model.di

import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit
import ru.jalsania.model.data.network.IRestApi

class ModelModule_ProvideIRestApiServiceFactory(
  @JvmField val module: ModelModule,
  @JvmField val retrofitProvider: Provider<Retrofit>
) : Factory<IRestApi> {
  override fun get(): IRestApi {
    val retrofit = retrofitProvider.get()
    return retrofit.create(IRestApi::class.java)
  }
}
