/*
 * Maps the cards of a CardsItem to a list of CardVO, building a fresh CardMapper on every call
 * rather than keeping one.
 */
package ru.jalsania.model.interactor

import ru.jalsania.model.domain.card.item.CardsItem
import ru.jalsania.model.domain.card.mapper.CardMapper
import ru.jalsania.model.domain.card.model.CardVO

class CardInteractorSyncCardsAndUpdateCacheSuspend4 : suspend (CardsItem) -> List<CardVO> {
    override suspend fun invoke(cardsItem: CardsItem): List<CardVO> = CardMapper().transform(cardsItem.cards)
}
