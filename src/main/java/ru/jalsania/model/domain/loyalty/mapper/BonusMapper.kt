/*
 * Converts point-operation records into BonusVO values, either one at a time or for a whole card.
 * transform only delegates to the companion's mapPoint, so the BaseMapper path and the static
 * calls build identical BonusVO objects.
 */
package ru.jalsania.model.domain.loyalty.mapper

import ru.jalsania.core.model.BaseMapper
import ru.jalsania.model.domain.loyalty.item.PointCardItem
import ru.jalsania.model.domain.loyalty.item.PointItem
import ru.jalsania.model.domain.loyalty.vo.BonusCardVO
import ru.jalsania.model.domain.loyalty.vo.BonusVO

class BonusMapper : BaseMapper<BonusVO, PointItem>() {

    override fun transform(item: PointItem): BonusVO = mapPoint(item)

    companion object {
        val instance = BonusMapper()

        // Maps every entry in card order into a new ArrayList and keeps the card number; an empty
        // card gives an empty list.
        fun mapCard(item: PointCardItem): BonusCardVO = BonusCardVO(
                ArrayList(item.items.map { mapPoint(it) }),
                item.cardNumber)

        fun mapPoint(item: PointItem): BonusVO = BonusVO(
                item.operation,
                item.comment,
                item.createDate,
                item.startDate,
                item.endDate,
                item.debit,
                item.credit,
                item.id
        )
    }
}
