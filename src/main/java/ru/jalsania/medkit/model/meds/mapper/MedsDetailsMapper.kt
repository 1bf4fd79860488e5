/*
 * Converts medication details between three shapes: a domain item into MedsDetailsVO, that VO into
 * a MedsDetailsBody request, and a list-level MedsVO into a MedsDetailsVO. Integer flags become
 * Booleans on the way in, where any nonzero value is true, and go back out as 1 or 0. The three
 * transform overloads are picked by argument type and share no state, so they can be called in any
 * order.
 */
package ru.jalsania.medkit.model.meds.mapper

import ru.jalsania.core.model.BaseMapper
import ru.jalsania.medkit.domain.meds.details.IMedsDetailsItem
import ru.jalsania.medkit.model.meds.vo.AmountVO
import ru.jalsania.medkit.model.meds.vo.CartVO
import ru.jalsania.medkit.model.meds.vo.DrugDetailsVO
import ru.jalsania.medkit.model.meds.vo.MedsVO
import ru.jalsania.medkit.model.meds.vo.details.ExpirationDetailsVO
import ru.jalsania.medkit.model.meds.vo.details.MedsDetailsVO
import ru.jalsania.medkit.network.request.meds.AmountBody
import ru.jalsania.medkit.network.request.meds.DrugDetailsBody
import ru.jalsania.medkit.network.request.meds.ExpirationDetailsBody
import ru.jalsania.medkit.network.request.meds.MedsDetailsBody

object MedsDetailsMapper : BaseMapper<MedsDetailsVO, IMedsDetailsItem>() {

    /**
     * Each nested part of the item is rebuilt as its own VO. Because flags are read with != 0, a
     * receipt of 2 becomes true here and is later written back as 1 by transform(MedsDetailsVO),
     * so the original integer does not survive a round trip.
     */
    override fun transform(item: IMedsDetailsItem): MedsDetailsVO {
        return with(item) {
            MedsDetailsVO(
                id = id,
                drugDetails = item.drugDetails.let {
                    // Price and priceDiscount are not passed, so this VO keeps their default of 0;
                    // a null image becomes an empty string.
                    DrugDetailsVO(
                        id = it.id,
                        name = it.name,
                        receipt = it.receipt != 0,
                        image = it.image ?: ""
                    )
                },
                expiration = item.expiration.let {
                    ExpirationDetailsVO(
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
                    // Cart prices are taken from the cart part, not from the drug details, which
                    // carry no price here.
                    CartVO(
                        allowOrder = it.allowOrder != 0,
                        price = it.price,
                        priceDiscount = it.priceDiscount,
                        inCart = it.inCart
                    )
                },
                eventId = eventId,
                color = color,
                archive = isArchive != 0,
                text = text,
                notice = notice,
                tags = tags,
                notifyLeftovers = notifyLeftovers != 0
            )
        }
    }

    /**
     * Builds the request body from the details VO. Cart, eventId, archive and the amount highlight
     * are not passed to the body, so changes to them in the VO go nowhere through this method.
     */
    fun transform(vo: MedsDetailsVO): MedsDetailsBody {
        return with(vo) {
            MedsDetailsBody(
                id = id,
                drugDetails = vo.drugDetails.let {
                    // Booleans return to the integer form used on the domain side: true becomes 1
                    // and false becomes 0.
                    DrugDetailsBody(
                        id = it.id,
                        name = it.name,
                        receipt = if (it.receipt) 1 else 0,
                        image = it.image ?: ""
                    )
                },
                expiration = vo.expiration.let {
                    ExpirationDetailsBody(
                        date = it.date,
                        highlight = if (it.highlight) 1 else 0
                    )
                },
                amount = vo.amount.let {
                    AmountBody(
                        unit = it.unit,
                        value = it.value,
                        leftInStock = it.leftInStock,
                        minAmount = it.minAmount
                    )
                },
                color = color,
                text = text,
                notice = notice,
                tags = tags,
                notifyLeftovers = if (notifyLeftovers) 1 else 0
            )
        }
    }

    /**
     * Widens a list-level MedsVO into details. The drug details, amount and cart objects are
     * passed on by reference, not copied, so a change to a var field such as inCart shows in both
     * VOs. The event is reduced to its id, and notice and notifyLeftovers are not read from the
     * source but set to an empty string and false.
     */
    fun transform(vo: MedsVO): MedsDetailsVO {
        return with(vo) {
            MedsDetailsVO(
                id = id,
                drugDetails = medsDetails,
                expiration = expiration.let {
                    // ExpirationVO and ExpirationDetailsVO are separate types, so date and
                    // highlight are copied into a new object.
                    ExpirationDetailsVO(
                        date = it.date,
                        highlight = it.highlight
                    )
                },
                amount = amount,
                cart = cart,
                eventId = event.id,
                color = color,
                archive = archive,
                text = text,
                notice = "",
                tags = tags,
                notifyLeftovers = false
            )
        }
    }

}
