/*
 * Dagger factory for the drug-details service. Every get takes a fresh Retrofit from the provider
 * and hands it to provideProductService. The metadata annotation links this factory to the
 * ProductDetailsApi qualifier.
 */
package ru.jalsania.medkit.di.module

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import retrofit2.Retrofit
import ru.jalsania.medkit.network.DrugDetailsRestApi

@ScopeMetadata
@QualifierMetadata("ru.jalsania.medkit.di.ProductDetailsApi")
@DaggerGenerated
class MedKitApiModule_ProvideProductServiceFactory(
  private val module: MedKitApiModule,
  private val retrofitProvider: Provider<Retrofit>
) : Factory<DrugDetailsRestApi> {
  override fun get(): DrugDetailsRestApi =
      module.provideProductService(retrofitProvider.get())
}
