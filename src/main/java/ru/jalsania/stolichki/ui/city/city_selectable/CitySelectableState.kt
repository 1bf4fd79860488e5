package ru.jalsania.stolichki.ui.city.city_selectable

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.ListBindableProperty
import ru.jalsania.model.domain.pharmacy.vo.CityVO

class CitySelectableState : BaseViewModelState() {
    /**
     * Starts as an empty list until a new list is set.
     */
    val cities: ListBindableProperty<CityVO> = ListBindableProperty(emptyList())
}
