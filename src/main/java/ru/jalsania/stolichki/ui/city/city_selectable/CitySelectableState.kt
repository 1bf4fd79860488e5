/*
 * View model state for the selectable city screen, holding a bindable list of CityData items that
 * starts empty.
 */
package ru.jalsania.stolichki.ui.city.city_selectable

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.ListBindableProperty
import ru.jalsania.stolichki.ui.city.city_selectable.data.CityData

class CitySelectableState : BaseViewModelState() {
    val cities: ListBindableProperty<CityData> = ListBindableProperty(emptyList())
}
