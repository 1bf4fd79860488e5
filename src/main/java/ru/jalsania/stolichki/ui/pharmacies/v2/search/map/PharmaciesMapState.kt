package ru.jalsania.stolichki.ui.pharmacies.v2.search.map

import kotlin.collections.emptyList
import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.BooleanBindableProperty
import ru.jalsania.core.base.properties.ListBindableProperty
import ru.jalsania.core.base.properties.ObjectBindableProperty

/**
 * Map screen state. pharmacies starts empty. selectedItem and userLocation are typed to accept
 * null, unlike selectedPharmacy.
 */
class PharmaciesMapState : BaseViewModelState() {
  val pharmacies: ListBindableProperty<Any> = ListBindableProperty(emptyList())
  val selectedPharmacy: ObjectBindableProperty<Any> = ObjectBindableProperty()
  val selectedItem: ObjectBindableProperty<Any?> = ObjectBindableProperty()
  val hintVisible: BooleanBindableProperty = BooleanBindableProperty()
  val userLocation: ObjectBindableProperty<Any?> = ObjectBindableProperty()
}
