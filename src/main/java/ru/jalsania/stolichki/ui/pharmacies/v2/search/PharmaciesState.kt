/*
 * Holds the bindable state of the pharmacy search screen: the selected tab index, starting at 0,
 * and a list of pharmacy filter items, initially empty.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.search

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.IntBindableProperty
import ru.jalsania.core.base.properties.ListBindableProperty

class PharmaciesState : BaseViewModelState() {

    val tabPosition: IntBindableProperty = IntBindableProperty(0)
    val pharmacies: ListBindableProperty<ru.jalsania.stolichki.ui.pharmacies.v2.PharmacyFilterItemView> = ListBindableProperty()

}
