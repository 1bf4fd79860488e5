/*
 * Dagger factory that builds the family service on each get call. It takes a Retrofit from its
 * provider and passes it to the module's method. Any singleton caching happens outside this class.
 */
package ru.jalsania.medkit.di.module

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import retrofit2.Retrofit
import ru.jalsania.medkit.network.IFamilyRestApi

@ScopeMetadata
@QualifierMetadata("ru.jalsania.medkit.di.FamilyApi")
@DaggerGenerated
class MedKitApiModule_ProvideFamilyServiceFactory(
  private val module: MedKitApiModule,
  private val retrofitProvider: Provider<Retrofit>
) : Factory<IFamilyRestApi> {
  override fun get(): IFamilyRestApi =
      module.provideFamilyService(retrofitProvider.get())
}
