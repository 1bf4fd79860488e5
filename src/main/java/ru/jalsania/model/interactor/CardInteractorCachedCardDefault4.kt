/*
 * Predicate that returns true for a CardVO whose isDefault flag is set.
 */
package ru.jalsania.model.interactor

import ru.jalsania.model.domain.card.model.CardVO

private class CardInteractorCachedCardDefault4 : Function1<CardVO, Boolean> {
    override fun invoke(card: CardVO): Boolean {
        return card.isDefault
    }
}
