/*
 * Turns loyalty purchase data into view objects: single purchases, whole purchase cards and
 * check-detail lines. The instance-level transform delegates to the companion's mapPurchase, so
 * the BaseMapper path and the static calls produce identical PurchaseVO values. mapCheckDetails
 * also hands each line's nested product details to ProductDetailsMapper.
 */
package ru.jalsania.model.domain.loyalty.mapper

import ru.jalsania.core.model.BaseMapper
import ru.jalsania.model.domain.loyalty.item.CheckDetailsItem
import ru.jalsania.model.domain.loyalty.item.PurchaseCardItem
import ru.jalsania.model.domain.loyalty.item.PurchaseItem
import ru.jalsania.model.domain.loyalty.vo.CheckDetailsVO
import ru.jalsania.model.domain.loyalty.vo.PurchaseCardVO
import ru.jalsania.model.domain.loyalty.vo.PurchaseVO
import ru.jalsania.model.domain.product.mapper.ProductDetailsMapper

class PurchaseMapper : BaseMapper<PurchaseVO, PurchaseItem>() {

    override fun transform(item: PurchaseItem): PurchaseVO = mapPurchase(item)

    companion object {
        // Ready-made instance for callers that need a BaseMapper object rather than the companion
        // functions.
        val instance = PurchaseMapper()

        // Maps every purchase in card order into a new ArrayList and keeps the card number; an
        // empty card gives an empty list.
        fun mapCard(item: PurchaseCardItem): PurchaseCardVO = PurchaseCardVO(
                ArrayList(item.items.map { mapPurchase(it) }),
                item.cardNumber)

        // Flattens the nested pharmacy into separate id and address arguments.
        fun mapPurchase(item: PurchaseItem): PurchaseVO = PurchaseVO(
                item.id,
                item.operation,
                item.date,
                item.pharmacy.id,
                item.pharmacy.address,
                item.sum,
                item.debit,
                item.credit,
                item.itemCount
        )

        // Builds one CheckDetailsVO per input line, in the same order; an empty input list yields
        // an empty ArrayList.
        fun mapCheckDetails(list: List<CheckDetailsItem>): ArrayList<CheckDetailsVO> {
            return ArrayList<CheckDetailsVO>(
                    list.map { item ->
                        item.isActive
                        item.iconUrl
                        // String fields are passed through unconverted; only productDetails is
                        // transformed, via ProductDetailsMapper.
                        CheckDetailsVO(
                                item.id,
                                item.chequeId,
                                item.productName,
                                item.productId,
                                item.quantity,
                                item.price,
                                item.summ,
                                item.summWithDiscount,
                                item.externalDiscount,
                                item.bonus,
                                item.paidByBonus,
                                item.paidFromMoneyAccount,
                                item.articleNumber,
                                ProductDetailsMapper.toProductDetailsVO(item.productDetails)
                        )
                    })
        }
    }
}
