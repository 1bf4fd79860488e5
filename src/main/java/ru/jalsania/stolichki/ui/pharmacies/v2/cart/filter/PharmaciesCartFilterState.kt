/*
 * Bindable state of the cart pharmacy filter screen: the filter city, whether it differs from the
 * user's city, and the filter toggles, all starting null or false.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.filter

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.BooleanBindableProperty
import ru.jalsania.core.base.properties.ObjectBindableProperty
import ru.jalsania.model.domain.pharmacy.vo.CityVO

class PharmaciesCartFilterState : BaseViewModelState() {
    val cityProperty = ObjectBindableProperty<CityVO?>(null as CityVO?)
    val cityChanged = BooleanBindableProperty(false)
    val twentyFourHourFilter = BooleanBindableProperty(false)
    val openedNearHourFilter = BooleanBindableProperty(false)
    val nearMetroFilter = BooleanBindableProperty(false)
    val allProductsAvailableFilter = BooleanBindableProperty(false)
    /**
     * The view model sets and flips only the second component, so the first stays false.
     */
    val hourFilterPair = ObjectBindableProperty<Pair<Boolean, Boolean>>(Pair(false, false))
}
