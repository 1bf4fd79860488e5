/*
 * Dagger factory that reads a CatalogVO from the CategorySelectableFragment's arguments, falling
 * back to CatalogVO.Default.create().
 */
package ru.jalsania.stolichki.ui.catalog

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import ru.jalsania.model.domain.catalog.vo.CatalogVO
import ru.jalsania.stolichki.ui.catalog.categoryfilter.CategorySelectableFragment

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class CategorySelectableFragmentProvider_CategorySelectableFragmentModule_ProvideCatalogFactory(
  module: CategorySelectableFragmentProvider.CategorySelectableFragmentModule,
  val fragmentProvider: InstanceFactory<*>
) : Factory<CatalogVO> {
  /**
   * Nullable because the key can be present with a null value, which is returned as is.
   */
  override fun get(): CatalogVO? {
    val fragment = fragmentProvider.get() as CategorySelectableFragment
    val extraData = fragment.arguments
    // The default is used only when the arguments are null or the key is absent.
    if (extraData != null && extraData.containsKey("ExtraData.Catalog.Data")) {
      return extraData.getParcelable<CatalogVO>("ExtraData.Catalog.Data")
    }
    return CatalogVO.Default.create()
  }
}
