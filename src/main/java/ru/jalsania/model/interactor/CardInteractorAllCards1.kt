/*
 * Callback that saves each received CardsItem through the interactor's card repository and then
 * returns Unit.
 */
package ru.jalsania.model.interactor

import ru.jalsania.model.domain.card.item.CardsItem

private class CardInteractorAllCards1(val interactor: CardInteractor) : Function1<CardsItem?, Any?> {
    override fun invoke(value: CardsItem?): Any? {
        // The value is forwarded exactly as received, null included.
        interactor.cardRepository.saveBuyerCard(value)

        return Unit
    }
}
