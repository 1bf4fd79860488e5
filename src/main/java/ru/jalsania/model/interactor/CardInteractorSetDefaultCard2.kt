/*
 * Returns with no effect when cards is null or empty; the null check lets the size read smart-cast
 * to non-null.
 */
package ru.jalsania.model.interactor

import ru.jalsania.model.data.poko.card.CardsWithCostRefund

class CardInteractorSetDefaultCard2 : (CardsWithCostRefund) -> Unit {
    override fun invoke(cardsWithCostRefund: CardsWithCostRefund) {
        if (cardsWithCostRefund.cards != null && cardsWithCostRefund.cards.size > 0) TODO()
    }
}
