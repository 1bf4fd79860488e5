/*
 * Pulls the cards value out of a CardsWithCostRefundVO.
 */
package ru.jalsania.model.interactor

import ru.jalsania.model.domain.card.model.CardsWithCostRefundVO

private class CardInteractorCachedCardDefault2 : Function1<CardsWithCostRefundVO, Any?> {
    override fun invoke(cardsWithCostRefund: CardsWithCostRefundVO): Any? {
        // Destructuring binds component1(), the first property of the data class, to cards.
        val (cards) = cardsWithCostRefund

        return cards
    }
}
