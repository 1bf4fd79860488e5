/*
 * Holds the bindable state of the buyer card screen: the card to display and a boolean flag.
 */
package ru.jalsania.stolichki.ui.card

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.BooleanBindableProperty
import ru.jalsania.core.base.properties.ObjectBindableProperty
import ru.jalsania.model.domain.card.model.CardVO

class BuyerCardState : BaseViewModelState() {
    /**
     * The default card shown on the screen.
     */
    val objectProperty: ObjectBindableProperty<CardVO> = ObjectBindableProperty()

    /**
     * Starts as true until something sets it.
     */
    val flag: BooleanBindableProperty = BooleanBindableProperty(true)
}
