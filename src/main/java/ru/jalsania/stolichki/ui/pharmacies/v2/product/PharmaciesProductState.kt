package ru.jalsania.stolichki.ui.pharmacies.v2.product

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.IntBindableProperty
import ru.jalsania.core.base.properties.ListBindableProperty
import ru.jalsania.stolichki.ui.pharmacies.v2.PharmacyFilterItemView

/**
 * tabPosition starts at 0; selectedItem holds the product filter buttons, items the applied filter chips.
 */
class PharmaciesProductState : BaseViewModelState() {
    val tabPosition = IntBindableProperty(0)
    val selectedItem = ListBindableProperty<ProductFilterButton>()
    val items = ListBindableProperty<PharmacyFilterItemView>()
}
