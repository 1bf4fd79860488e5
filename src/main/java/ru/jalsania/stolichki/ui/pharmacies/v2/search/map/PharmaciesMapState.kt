/*
 * Groups the bindable properties behind the pharmacy map screen: the pharmacy map items, the
 * chosen pharmacy, a selected item with a flag, whether the hint shows, and the user's
 * coordinates.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.search.map

import kotlin.collections.emptyList
import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.BooleanBindableProperty
import ru.jalsania.core.base.properties.ListBindableProperty
import ru.jalsania.core.base.properties.ObjectBindableProperty
import ru.jalsania.model.domain.pharmacy.vo.PharmacyVO
import ru.jalsania.stolichki.presentation.pharmacies.model.PharmacyMapItem

/**
 * Map screen state. pharmacies starts empty.
 */
class PharmaciesMapState : BaseViewModelState() {
  val pharmacies: ListBindableProperty<PharmacyMapItem<PharmacyVO>> = ListBindableProperty(emptyList())
  val selectedPharmacy: ObjectBindableProperty<PharmacyMapItem<PharmacyVO>> = ObjectBindableProperty()
  /**
   * Unlike selectedPharmacy, which holds only the item, this pairs the item with a Boolean flag.
   */
  val selectedItem: ObjectBindableProperty<Pair<PharmacyMapItem<PharmacyVO>, Boolean>> = ObjectBindableProperty()
  val hintVisible: BooleanBindableProperty = BooleanBindableProperty()
  /**
   * The position is stored as two Doubles. The type does not fix which of them is latitude.
   */
  val userLocation: ObjectBindableProperty<Pair<Double, Double>> = ObjectBindableProperty()
}
