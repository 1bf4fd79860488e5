/*
 * Holds the card demonstration view state: one bindable banner property carrying the card value
 * that the view model sets.
 */
package ru.jalsania.stolichki.presentation.main.card

import androidx.compose.runtime.internal.StabilityInferred
import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.ObjectBindableProperty
import ru.jalsania.model.domain.card.model.CardVO

@StabilityInferred(parameters = 0)
class CardDemonstrationState : BaseViewModelState() {
    val banner = ObjectBindableProperty<CardVO>()
}
