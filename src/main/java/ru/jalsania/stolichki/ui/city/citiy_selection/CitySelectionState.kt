/*
 * View model state for city selection, holding a bindable list of cities that starts empty.
 */
package ru.jalsania.stolichki.ui.city.citiy_selection

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.ListBindableProperty
import ru.jalsania.model.domain.pharmacy.vo.CityVO

class CitySelectionState : BaseViewModelState() {
    val cities: ListBindableProperty<CityVO> = ListBindableProperty(emptyList())
}
