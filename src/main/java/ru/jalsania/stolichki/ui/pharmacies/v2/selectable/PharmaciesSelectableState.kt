/*
 * Holds the selectable screen's current tab index and its list of city filter items.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.selectable

import ru.jalsania.stolichki.ui.pharmacies.v2.PharmacyFilterItemView
import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.IntBindableProperty
import ru.jalsania.core.base.properties.ListBindableProperty

class PharmaciesSelectableState : BaseViewModelState() {
  /**
   * Starts at 0, which is the map page's position in PharmaciesSelectableAdapter.
   */
  val selectedTab = IntBindableProperty(0)
  val cities = ListBindableProperty<PharmacyFilterItemView>()
}
