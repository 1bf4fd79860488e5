/*
 * Converts a list of possibly-null CardItem entries with the interactor's cardMapper and hands
 * back whatever the mapper produces.
 */
package ru.jalsania.model.interactor

import ru.jalsania.model.domain.card.item.CardItem

private class CardInteractorAllCards3(val interactor: CardInteractor) : Function1<List<CardItem?>, Any?> {
    override fun invoke(items: List<CardItem?>): Any? {
        val transform = interactor.cardMapper.transform(items)

        return transform
    }
}
