/*
 * Private one-argument function object that receives a non-null CardsItem and returns Any?.
 */
package ru.jalsania.model.interactor

import ru.jalsania.model.domain.card.item.CardsItem

private class CardInteractorCachedCard1 : Function1<CardsItem, Any?> {
    override fun invoke(item: CardsItem): Any? {
        throw NullPointerException()
    }
}
