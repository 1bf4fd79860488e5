/*
 * Supplies a PharmacyRestApi to Dagger: every get asks the Retrofit provider for an instance and
 * lets Retrofit build the interface implementation from it.
 */
package ru.jalsania.model.di

import dagger.internal.Factory
import dagger.internal.Provider
import retrofit2.Retrofit
import ru.jalsania.model.data.network.PharmacyRestApi

class ModelModule_ProvidePharmacyServiceFactory(
  @JvmField val module: ModelModule,
  @JvmField val retrofitProvider: Provider<Retrofit>
) : Factory<PharmacyRestApi> {
  override fun get(): PharmacyRestApi {
    val retrofit = retrofitProvider.get()
    return retrofit.create(PharmacyRestApi::class.java)
  }
}
