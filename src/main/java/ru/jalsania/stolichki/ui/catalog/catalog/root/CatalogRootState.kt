/*
 * Bindable state for the catalog root screen: categories start as nine id-only CatalogVO entries
 * with ids 0 through 8, alongside a loading flag and two item lists.
 */
package ru.jalsania.stolichki.ui.catalog.catalog.root

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.BooleanBindableProperty
import ru.jalsania.core.base.properties.ListBindableProperty
import ru.jalsania.core.base.properties.ObjectBindableProperty
import ru.jalsania.model.domain.banner.vo.BannerVO
import ru.jalsania.model.domain.catalog.vo.CatalogVO
import ru.jalsania.model.domain.product.vo.SearchAdvTipVO

class CatalogRootState : BaseViewModelState() {
  // Placeholder categories shown until the real catalog is loaded
  val categories = ObjectBindableProperty(
    listOf(
      CatalogVO(0L),
      CatalogVO(1L),
      CatalogVO(2L),
      CatalogVO(3L),
      CatalogVO(4L),
      CatalogVO(5L),
      CatalogVO(6L),
      CatalogVO(7L),
      CatalogVO(8L)
    )
  )
  /**
   * Starts at BooleanBindableProperty's default value until a load sets it.
   */
  val isLoading = BooleanBindableProperty()

  /**
   * Header tips and banner content are separate properties, so either can be rebound alone.
   */
  val headerItems = ListBindableProperty<SearchAdvTipVO>()
  val contentItems = ListBindableProperty<BannerVO>()
}
