package ru.jalsania.stolichki.ui.pharmacies.v2.product

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.IntBindableProperty
import ru.jalsania.core.base.properties.ListBindableProperty
import ru.jalsania.core.base.properties.ObjectBindableProperty

/**
 * tabPosition starts at 0. selectedItem is created without an initial value.
 */
class PharmaciesProductState : BaseViewModelState() {
    val tabPosition = IntBindableProperty(0)
    val selectedItem = ObjectBindableProperty<ProductFilterButton>()
    val items = ListBindableProperty<ProductFilterButton>()
}
