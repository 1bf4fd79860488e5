/*
 * Stateless singleton function that pulls the cards list out of a CardsItem.
 */
package ru.jalsania.model.interactor

import ru.jalsania.model.domain.card.item.CardsItem

private object CardInteractorAllCards2 : Function1<CardsItem, Any?> {
    override fun invoke(cardsItem: CardsItem): Any? {
        return cardsItem.cards
    }
}
