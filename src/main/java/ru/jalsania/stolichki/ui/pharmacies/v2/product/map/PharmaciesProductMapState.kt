package ru.jalsania.stolichki.ui.pharmacies.v2.product.map

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.BooleanBindableProperty
import ru.jalsania.core.base.properties.ListBindableProperty
import ru.jalsania.core.base.properties.ObjectBindableProperty
import ru.jalsania.stolichki.presentation.pharmacies.model.PharmacyProductMapItem

class PharmaciesProductMapState : BaseViewModelState() {

    /**
     * Маркеры аптек с ценами на товар
     * */
    val markers = ListBindableProperty<PharmacyProductMapItem>()

    /**
     * Отображение аптечной карты
     * */
    val visible = BooleanBindableProperty()

    /**
     * The point (latitude to longitude) the camera moves to.
     */
    val selected = ObjectBindableProperty<Pair<Double, Double>>()
}
