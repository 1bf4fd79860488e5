/*
 * Copies the five fields of a UserRank into a new UserRankVO, positionally, so the order must
 * match the UserRankVO constructor.
 */
package ru.jalsania.model.interactor

import ru.jalsania.model.data.poko.card.UserRank
import ru.jalsania.model.domain.card.UserRankVO

class CardInteractorGetPercentRankSuspend3 : suspend (UserRank) -> UserRankVO {
    override suspend fun invoke(userRank: UserRank): UserRankVO = UserRankVO(
        userRank.sumPurchase,
        userRank.percentPurchase,
        userRank.activeOrders,
        userRank.availableOders,
        userRank.unlimitedOrders
    )
}
