/*
 * Predicate that returns true when a CardItem has its isDefault flag set.
 */
package ru.jalsania.model.interactor

import ru.jalsania.model.domain.card.item.CardItem

private class CardInteractorCloudCardDefault2 : Function1<CardItem, Boolean> {
    override fun invoke(card: CardItem): Boolean {
        return card.isDefault
    }
}
