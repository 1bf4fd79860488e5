/*
 * Private one-argument function object that takes a nullable CardsItem and is declared to return
 * Any?.
 */
package ru.jalsania.model.interactor

import ru.jalsania.model.domain.card.item.CardsItem

private class CardInteractorBindVirtualCard1 : Function1<CardsItem?, Any?> {
    override fun invoke(value: CardsItem?): Any? {
        throw NullPointerException()
    }
}
