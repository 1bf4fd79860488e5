package ru.jalsania.stolichki.ui.card

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.BooleanBindableProperty
import ru.jalsania.core.base.properties.ObjectBindableProperty

class BuyerCardState : BaseViewModelState() {
    /**
     * Typed Any?, so it accepts any value, including null.
     */
    val objectProperty: ObjectBindableProperty<Any?> = ObjectBindableProperty()

    /**
     * Starts as true.
     */
    val flag: BooleanBindableProperty = BooleanBindableProperty(true)
}
