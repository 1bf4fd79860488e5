/*
 * Bindable state of the pharmacy product list screen: the rows to display and a loading flag,
 * starting as an empty list and false.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.product.list

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.BooleanBindableProperty
import ru.jalsania.core.base.properties.ListBindableProperty
import ru.jalsania.stolichki.ui.pharmacies.v2.product.list.data.PharmacyProductData

class PharmaciesProductListState : BaseViewModelState() {
    val products = ListBindableProperty<PharmacyProductData>(emptyList())
    val loading = BooleanBindableProperty(false)
}
