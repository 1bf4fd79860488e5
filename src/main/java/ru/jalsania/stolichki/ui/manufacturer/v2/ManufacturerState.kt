package ru.jalsania.stolichki.ui.manufacturer.v2

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.ObjectBindableProperty
import ru.jalsania.model.domain.manufacturer.vo.ManufacturerVO

class ManufacturerState : BaseViewModelState() {
    /**
     * The single bindable holder for the manufacturer this screen shows.
     */
    val manufacturerProperty = ObjectBindableProperty<ManufacturerVO>()
}
