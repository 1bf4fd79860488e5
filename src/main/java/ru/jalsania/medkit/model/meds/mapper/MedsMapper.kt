/*
 * Converts a medication list item from the domain layer into MedsVO. Each nested part (drug
 * details, expiration, amount and cart) is rebuilt as its VO, and the user event is handed to
 * UserEventMapper. Integer flags become Booleans by comparing them with zero. The resulting MedsVO
 * can later be widened by MedsDetailsMapper.transform(MedsVO).
 */
package ru.jalsania.medkit.model.meds.mapper

import ru.jalsania.core.model.BaseMapper
import ru.jalsania.medkit.domain.meds.IMedsItem
import ru.jalsania.medkit.model.meds.vo.AmountVO
import ru.jalsania.medkit.model.meds.vo.CartVO
import ru.jalsania.medkit.model.meds.vo.DrugDetailsVO
import ru.jalsania.medkit.model.meds.vo.ExpirationVO
import ru.jalsania.medkit.model.meds.vo.MedsVO
import ru.jalsania.medkit.model.user_event.mapper.UserEventMapper

object MedsMapper : BaseMapper<MedsVO, IMedsItem>() {

    /**
     * Unlike MedsDetailsMapper, this mapper passes image as it is, with no empty-string fallback.
     * Drug-details price fields stay at 0, and prices are carried in CartVO instead.
     */
    override fun transform(item: IMedsItem): MedsVO {
        return with(item) {
            MedsVO(
                id = id,
                medsDetails = item.drugDetails.let {
                    DrugDetailsVO(
                        id = it.id,
                        name = it.name,
                        receipt = it.receipt != 0,
                        image = it.image
                    )
                },
                expiration = item.expiration.let {
                    ExpirationVO(
                        date = it.date,
                        highlight = it.highlight != 0
                    )
                },
                amount = item.amount.let {
                    AmountVO(
                        unit = it.unit,
                        value = it.value,
                        highlight = it.highlight != 0,
                        minAmount = it.minAmount,
                        leftInStock = it.leftInStock
                    )
                },
                cart = item.cart.let {
                    // allowOrder 0 becomes false and any other value becomes true; inCart is
                    // copied unchanged.
                    CartVO(
                        allowOrder = it.allowOrder != 0,
                        price = it.price,
                        priceDiscount = it.priceDiscount,
                        inCart = it.inCart
                    )
                },
                event = UserEventMapper.transform(event),
                tags = tags,
                color = color,
                archive = isArchive != 0,
                text = text
            )
        }
    }

}
