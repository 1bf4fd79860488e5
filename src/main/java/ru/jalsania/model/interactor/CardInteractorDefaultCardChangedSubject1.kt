/*
 * Private one-argument function object that receives a CardItem and is declared to return Any?.
 */
package ru.jalsania.model.interactor

import ru.jalsania.model.domain.card.item.CardItem

private class CardInteractorDefaultCardChangedSubject1 : Function1<CardItem, Any?> {
    override fun invoke(item: CardItem): Any? {
        throw NullPointerException()
    }
}
