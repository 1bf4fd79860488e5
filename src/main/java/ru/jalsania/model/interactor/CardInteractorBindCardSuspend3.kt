/*
 * Suspend-style function that takes a CardsItem plus a Continuation and converts the item into a
 * CardsWithCostRefundVO with the interactor's cardMapper.
 */
package ru.jalsania.model.interactor

import kotlin.coroutines.Continuation
import ru.jalsania.model.domain.card.item.CardsItem
import ru.jalsania.model.domain.card.model.CardsWithCostRefundVO

private class CardInteractorBindCardSuspend3(val interactor: CardInteractor) :
    Function2<CardsItem, Continuation<in CardsWithCostRefundVO>, Any?> {
    override fun invoke(cardsItem: CardsItem, continuation: Continuation<in CardsWithCostRefundVO>): Any? {
        // Returning the value directly rather than a suspension marker means the call completes at
        // once and the continuation is left untouched.
        return interactor.cardMapper.toCardsWithCostRefundVO(cardsItem)
    }
}
