/*
 * Gives Dagger an AuthRestApi by fetching the Retrofit instance from its provider on each get and
 * creating the interface implementation from it.
 */
package ru.jalsania.model.di

import dagger.internal.Factory
import dagger.internal.Provider
import retrofit2.Retrofit
import ru.jalsania.model.data.network.AuthRestApi

class ModelModule_ProvideAuthServiceFactory(
  @JvmField val module: ModelModule,
  @JvmField val retrofitProvider: Provider<Retrofit>
) : Factory<AuthRestApi> {
  override fun get(): AuthRestApi {
    val retrofit = retrofitProvider.get()
    return retrofit.create(AuthRestApi::class.java)
  }
}
