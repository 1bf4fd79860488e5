/*
 * Gives Dagger an OrderApi by fetching the Retrofit instance from its provider on each get and
 * creating the interface implementation from it.
 */
package ru.jalsania.model.di

import dagger.internal.Factory
import dagger.internal.Provider
import retrofit2.Retrofit
import ru.jalsania.model.data.network.OrderApi

class ModelModule_ProvideOrderServiceFactory(
  @JvmField val module: ModelModule,
  @JvmField val retrofitProvider: Provider<Retrofit>
) : Factory<OrderApi> {
  override fun get(): OrderApi {
    val retrofit = retrofitProvider.get()
    return retrofit.create(OrderApi::class.java)
  }
}
