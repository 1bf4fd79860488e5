/*
 * Recovery step after a card-sync failure that may retry loading the buyer card.
 */
package ru.jalsania.model.interactor

import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.core.domain.exception.UserNotAuthorizedException
import ru.jalsania.model.domain.card.item.CardsItem

class CardInteractorSyncCardsAndUpdateCacheSuspend3(
    private val interactor: CardInteractor
) : suspend (Throwable) -> RequestResult<CardsItem> {
    /**
     * UserNotAuthorizedException is returned as an error unchanged, without touching the
     * repository; any other failure triggers loadBuyerCard, whose result becomes Success, or whose
     * thrown exception replaces p1 in the Error.
     */
    override suspend fun invoke(p1: Throwable): RequestResult<CardsItem> =
        if (p1 is UserNotAuthorizedException) RequestResult.Error(p1)
        else runCatching { interactor.cardRepository.loadBuyerCard() }.fold({ value -> RequestResult.Success(value) }) { fail -> RequestResult.Error(fail) }
}
