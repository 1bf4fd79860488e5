/*
 * Dagger factory that supplies a FragmentToActivityNavigator built around the CatalogNeoFragment
 * from its instance factory.
 */
package ru.jalsania.stolichki.ui.catalog

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import ru.jalsania.stolichki.catalog.view.CatalogNeoFragment
import ru.jalsania.stolichki.navigation.FragmentToActivityNavigator

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class CatalogNeoFragmentProvider_CatalogNeoModule_ProvideFragmentToActivityNavigatorFactory(
  module: CatalogNeoFragmentProvider.CatalogNeoModule,
  val fragmentProvider: InstanceFactory<*>
) : Factory<FragmentToActivityNavigator> {
  override fun get(): FragmentToActivityNavigator {
    // Throws ClassCastException if the instance factory holds any other type.
    val fragment = fragmentProvider.get() as CatalogNeoFragment
    // Each call creates a new navigator; nothing is cached.
    return FragmentToActivityNavigator(fragment)
  }
}
