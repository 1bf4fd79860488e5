/*
 * Private one-argument function object that takes a nullable CardsItem and casts it to
 * CardsWithCostRefund.
 */
package ru.jalsania.model.interactor

import ru.jalsania.model.data.poko.card.CardsWithCostRefund
import ru.jalsania.model.domain.card.item.CardsItem

private class CardInteractorCardInfo1 : Function1<CardsItem?, Any?> {
    override fun invoke(value: CardsItem?): Any? {
        // Nullable cast: null passes through, but a non-null value of another type throws
        // ClassCastException.
        value as CardsWithCostRefund?

        throw NullPointerException()
    }
}
