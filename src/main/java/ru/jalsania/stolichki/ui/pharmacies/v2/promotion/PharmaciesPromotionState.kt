/*
 * Declares the view-model state of the promotion pharmacies screen as two bindable properties, a
 * list of filter item views and an integer.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.promotion

import ru.jalsania.stolichki.ui.pharmacies.v2.PharmacyFilterItemView
import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.IntBindableProperty
import ru.jalsania.core.base.properties.ListBindableProperty

/**
 * listProperty holds the applied filter chips; intProperty starts at 0.
 */
class PharmaciesPromotionState : BaseViewModelState() {
    /**
     * No initial list is passed, so it starts with whatever ListBindableProperty holds by default.
     */
    val listProperty: ListBindableProperty<PharmacyFilterItemView> = ListBindableProperty()
    val intProperty: IntBindableProperty = IntBindableProperty(0)
}
