package ru.jalsania.stolichki.ui.pharmacies.v2.promotion

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.IntBindableProperty
import ru.jalsania.core.base.properties.ListBindableProperty

/**
 * listProperty accepts items of any type; intProperty starts at 0.
 */
internal class PharmaciesPromotionState : BaseViewModelState() {
    val listProperty: ListBindableProperty<Any> = ListBindableProperty()
    val intProperty: IntBindableProperty = IntBindableProperty(0)
}
