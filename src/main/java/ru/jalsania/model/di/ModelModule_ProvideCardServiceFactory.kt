/*
 * Gives Dagger a CardRestApi by fetching the Retrofit instance from its provider on each get and
 * creating the interface implementation from it.
 */
package ru.jalsania.model.di

import dagger.internal.Factory
import dagger.internal.Provider
import retrofit2.Retrofit
import ru.jalsania.model.data.network.CardRestApi

class ModelModule_ProvideCardServiceFactory(
  @JvmField val module: ModelModule,
  @JvmField val retrofitProvider: Provider<Retrofit>
) : Factory<CardRestApi> {
  override fun get(): CardRestApi {
    val retrofit = retrofitProvider.get()
    return retrofit.create(CardRestApi::class.java)
  }
}
