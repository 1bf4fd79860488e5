/*
 * Gives Dagger a CartRestApi by fetching the Retrofit instance from its provider on each get and
 * creating the interface implementation from it.
 */
package ru.jalsania.model.di

import dagger.internal.Factory
import dagger.internal.Provider
import retrofit2.Retrofit
import ru.jalsania.model.data.network.CartRestApi

class ModelModule_ProvideCartServiceFactory(
  @JvmField val module: ModelModule,
  @JvmField val retrofitProvider: Provider<Retrofit>
) : Factory<CartRestApi> {
  override fun get(): CartRestApi {
    val retrofit = retrofitProvider.get()
    return retrofit.create(CartRestApi::class.java)
  }
}
