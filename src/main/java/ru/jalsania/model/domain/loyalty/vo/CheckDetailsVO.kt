/*
 * Describes one line of a check and implements PurchaseDetailsModel, so it can sit in the product
 * list of a PurchaseDetailsVO.
 */
package ru.jalsania.model.domain.loyalty.vo

import ru.jalsania.model.domain.product.vo.ProductDetailsVO

/**
 * Only quantity, price and productDetails become properties; the other parameters are constructor
 * arguments only.
 */
class CheckDetailsVO(
    id: String,
    chequeId: String,
    productName: String,
    productId: String,
    val quantity: String,
    val price: String,
    summ: String,
    summWithDiscount: String,
    externalDiscount: String,
    bonus: String,
    paidByBonus: String,
    paidFromMoneyAccount: String,
    articleNumber: String,
    val productDetails: ProductDetailsVO?
) : PurchaseDetailsModel<CheckDetailsVO>
