/*
 * Supplies a DebugApi to Dagger: every get asks the Retrofit provider for an instance and lets
 * Retrofit build the interface implementation.
 */
package ru.jalsania.model.di

import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit
import ru.jalsania.model.data.network.DebugApi

class ModelModule_ProvideDebugServiceFactory(
  @JvmField val module: ModelModule,
  @JvmField val retrofitProvider: Provider<Retrofit>
) : Factory<DebugApi> {
  override fun get(): DebugApi {
    val retrofit = retrofitProvider.get()
    return retrofit.create(DebugApi::class.java)
  }
}
