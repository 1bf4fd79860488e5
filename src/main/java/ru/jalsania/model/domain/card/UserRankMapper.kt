/*
 * Copies each field of a UserRankItem one to one into a UserRankVO, in constructor order, through
 * the BaseMapper transform hook.
 */
package ru.jalsania.model.domain.card

import ru.jalsania.core.model.BaseMapper
import ru.jalsania.model.domain.card.item.UserRankItem

class UserRankMapper : BaseMapper<UserRankVO, UserRankItem>() {

    override fun transform(item: UserRankItem): UserRankVO {
        return UserRankVO(
            item.sumPurchase,
            item.percentPurchase,
            item.activeOrders,
            item.availableOders,
            item.unlimitedOrders
        )
    }
}
