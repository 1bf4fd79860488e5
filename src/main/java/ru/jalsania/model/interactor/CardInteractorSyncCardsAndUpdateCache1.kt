/*
 * Function object taking a CardsItem, declared to return Nothing, so calls never return normally.
 */
package ru.jalsania.model.interactor

import ru.jalsania.model.domain.card.item.CardsItem

class CardInteractorSyncCardsAndUpdateCache1 : (CardsItem) -> Nothing {
    override fun invoke(cardsItem: CardsItem): Nothing = TODO()
}
