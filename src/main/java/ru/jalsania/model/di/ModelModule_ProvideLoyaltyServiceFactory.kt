/*
 * Supplies a LoyaltyRestApi to Dagger: every get asks the Retrofit provider for an instance and
 * lets Retrofit build the interface implementation from it.
 */
package ru.jalsania.model.di

import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit
import ru.jalsania.model.data.network.LoyaltyRestApi

class ModelModule_ProvideLoyaltyServiceFactory(
  @JvmField val module: ModelModule,
  @JvmField val retrofitProvider: Provider<Retrofit>
) : Factory<LoyaltyRestApi> {
  override fun get(): LoyaltyRestApi {
    val retrofit = retrofitProvider.get()
    return retrofit.create(LoyaltyRestApi::class.java)
  }
}
