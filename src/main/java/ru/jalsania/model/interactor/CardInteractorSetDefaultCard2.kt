package ru.jalsania.model.interactor

import ru.jalsania.model.data.poko.card.CardsWithCostRefund

class CardInteractorSetDefaultCard2 : (CardsWithCostRefund) -> Unit {
    override fun invoke(p1: CardsWithCostRefund) {
        // A null or empty card list returns without any effect.
        if (p1.cards != null && p1.cards.size > 0) TODO()
    }
}
