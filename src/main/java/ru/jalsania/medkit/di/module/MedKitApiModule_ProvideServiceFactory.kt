/*
 * Dagger factory for the main medkit service. Each get forwards the provider's Retrofit to
 * provideService, without caching anything here. The annotation records its MedKitApi qualifier.
 */
package ru.jalsania.medkit.di.module

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import retrofit2.Retrofit
import ru.jalsania.medkit.network.IMedKitRestApi

@ScopeMetadata
@QualifierMetadata("ru.jalsania.medkit.di.MedKitApi")
@DaggerGenerated
class MedKitApiModule_ProvideServiceFactory(
  private val module: MedKitApiModule,
  private val retrofitProvider: Provider<Retrofit>
) : Factory<IMedKitRestApi> {
  override fun get(): IMedKitRestApi = module.provideService(retrofitProvider.get())
}
