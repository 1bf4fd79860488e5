/*
 * Function object taking a CardsWithCostRefund, declared to return Nothing, so calls never return
 * normally.
 */
package ru.jalsania.model.interactor

import ru.jalsania.model.data.poko.card.CardsWithCostRefund

class CardInteractorSetDefaultCard3 : (CardsWithCostRefund) -> Nothing {
    override fun invoke(cardsWithCostRefund: CardsWithCostRefund): Nothing = TODO()
}
