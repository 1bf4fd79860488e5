package ru.jalsania.stolichki.ui.pharmacies.v2.product.list

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.BooleanBindableProperty
import ru.jalsania.core.base.properties.ListBindableProperty
import ru.jalsania.model.domain.pharmacy.vo.PharmacyProductVO

class PharmaciesProductListState : BaseViewModelState() {
    /**
     * Starts empty; every new value replaces the adapter items and scrolls to the top.
     */
    val products = ListBindableProperty<PharmacyProductVO>(emptyList())
    val loading = BooleanBindableProperty(false)
}
