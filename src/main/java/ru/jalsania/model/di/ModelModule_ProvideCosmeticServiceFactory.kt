/*
 * Supplies a CosmeticRestApi to Dagger: every get asks the Retrofit provider for an instance and
 * lets Retrofit build the interface implementation from it.
 */
package ru.jalsania.model.di

import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit
import ru.jalsania.model.data.network.CosmeticRestApi

class ModelModule_ProvideCosmeticServiceFactory(
  @JvmField val module: ModelModule,
  @JvmField val retrofitProvider: Provider<Retrofit>
) : Factory<CosmeticRestApi> {
  override fun get(): CosmeticRestApi {
    val retrofit = retrofitProvider.get()
    return retrofit.create(CosmeticRestApi::class.java)
  }
}
