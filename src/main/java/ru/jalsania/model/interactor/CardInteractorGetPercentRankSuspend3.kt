package ru.jalsania.model.interactor

import ru.jalsania.model.data.poko.card.UserRank
import ru.jalsania.model.domain.card.UserRankVO

class CardInteractorGetPercentRankSuspend3 : suspend (UserRank) -> UserRankVO {
    /**
     * Arguments are positional, so their order must match the UserRankVO constructor parameters.
     */
    override suspend fun invoke(p1: UserRank): UserRankVO = UserRankVO(
        p1.sumPurchase,
        p1.percentPurchase,
        p1.activeOrders,
        p1.availableOders,
        p1.unlimitedOrders
    )
}
