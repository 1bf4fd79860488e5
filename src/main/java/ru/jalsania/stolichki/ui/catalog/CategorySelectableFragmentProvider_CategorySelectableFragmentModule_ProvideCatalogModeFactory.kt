/*
 * Dagger factory that reads the catalog mode for CategorySelectableFragment from its arguments,
 * returning 1 when nothing is stored.
 */
package ru.jalsania.stolichki.ui.catalog

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import ru.jalsania.stolichki.ui.catalog.categoryfilter.CategorySelectableFragment

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class CategorySelectableFragmentProvider_CategorySelectableFragmentModule_ProvideCatalogModeFactory(
  val module: CategorySelectableFragmentProvider.CategorySelectableFragmentModule,
  fragmentProvider: InstanceFactory<*>
) : Factory<Int> {
  /**
   * Re-exposes the constructor argument as a general Provider.
   */
  val fragmentProvider: Provider<*> = fragmentProvider

  override fun get(): Int {
    val fragment = fragmentProvider.get() as CategorySelectableFragment
    // Null arguments give 1, a bundle without the key gives 1, and a bundle storing 3 gives 3.
    return fragment.arguments?.getInt("ExtraData.Catalog.Mode", 1) ?: 1
  }
}
