/*
 * Supplies a JetBannersApi to Dagger: every get asks the Retrofit provider for an instance and
 * lets Retrofit build the interface implementation from it.
 */
package ru.jalsania.model.di

import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit
import ru.jalsania.model.data.network.JetBannersApi

class ModelModule_ProvideJetBannersServiceFactory(
  @JvmField val module: ModelModule,
  @JvmField val retrofitProvider: Provider<Retrofit>
) : Factory<JetBannersApi> {
  override fun get(): JetBannersApi {
    val retrofit = retrofitProvider.get()
    return retrofit.create(JetBannersApi::class.java)
  }
}
