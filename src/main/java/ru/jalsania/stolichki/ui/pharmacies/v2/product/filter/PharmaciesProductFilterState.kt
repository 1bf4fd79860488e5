/*
 * Observable state of the filter view model: a selected city that starts as null and three boolean
 * flags that start as false. The fragment binds the city, hasProductFilter and badsFilter to its
 * views.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.product.filter

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.BooleanBindableProperty
import ru.jalsania.core.base.properties.ObjectBindableProperty
import ru.jalsania.model.domain.pharmacy.vo.CityVO

class PharmaciesProductFilterState : BaseViewModelState(){
    val city = ObjectBindableProperty<CityVO?>(null)
    val hasProductFilter = BooleanBindableProperty(false)
    val badsFilter = BooleanBindableProperty(false)
    val extraFlag = BooleanBindableProperty(false)
}
