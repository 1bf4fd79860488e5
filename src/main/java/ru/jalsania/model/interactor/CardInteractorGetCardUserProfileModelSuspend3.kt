/*
 * Suspend function object that turns a CardUserProfileItem into a
 * CardProfileModel<CardUserProfileVO> by handing it to the cardUserProfileMapper held by the
 * injected CardInteractor, adding no logic of its own.
 */
package ru.jalsania.model.interactor

import ru.jalsania.model.domain.card.item.CardUserProfileItem
import ru.jalsania.model.domain.card.model.CardProfileModel
import ru.jalsania.model.domain.card.model.CardUserProfileVO

class CardInteractorGetCardUserProfileModelSuspend3(
    private val interactor: CardInteractor,
) : suspend (CardUserProfileItem) -> CardProfileModel<CardUserProfileVO> {
    override suspend fun invoke(p1: CardUserProfileItem): CardProfileModel<CardUserProfileVO> =
        interactor.cardUserProfileMapper.transform(p1)
}
