/*
 * Holds the bindable filter values edited on the filter screen, each starting as null or false.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.search.filter

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.BooleanBindableProperty
import ru.jalsania.core.base.properties.ObjectBindableProperty
import ru.jalsania.model.domain.pharmacy.vo.CityVO

class PharmaciesSearchFilterState : BaseViewModelState() {

    val city = ObjectBindableProperty<CityVO?>(null)
    val twentyFourHour = BooleanBindableProperty(false)
    val openedNearHour = BooleanBindableProperty(false)
    val nearMetro = BooleanBindableProperty(false)

    /**
     * Starts false, and CityResultListener recomputes it through refreshApplyState after a city
     * change.
     */
    val applyEnabled = BooleanBindableProperty(false)

}
