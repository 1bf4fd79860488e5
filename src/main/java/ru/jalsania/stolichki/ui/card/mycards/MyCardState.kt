/*
 * Holds bindable screen state: the card list fed to the adapter, and a flag that starts false and
 * enables the add-card button.
 */
package ru.jalsania.stolichki.ui.card.mycards

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.BooleanBindableProperty
import ru.jalsania.core.base.properties.ListBindableProperty
import ru.jalsania.stolichki.presentation.card.data.CardEasyAdapterModel

class MyCardState : BaseViewModelState() {

    val cards = ListBindableProperty<CardEasyAdapterModel>()

    val enabled = BooleanBindableProperty(false)

}
