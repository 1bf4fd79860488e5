/*
 * Holds the registration screen's bindable state: the card model, which starts unset, and a
 * validity flag, which starts false.
 */
package ru.jalsania.stolichki.ui.card.registration

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.BooleanBindableProperty
import ru.jalsania.core.base.properties.ObjectBindableProperty
import ru.jalsania.model.domain.card.model.CardModel

class BuyerCardRegistrationState : BaseViewModelState() {

    val isValid = BooleanBindableProperty(false)

    val cardModel = ObjectBindableProperty<CardModel>()
}
