/*
 * Read-only contract for one check line: product identity, quantity, prices, discounts and bonus
 * payments, almost all as strings, plus nested product details that PurchaseMapper.mapCheckDetails
 * converts separately.
 */
package ru.jalsania.model.domain.loyalty.item

import ru.jalsania.model.domain.product.items.details.ProductDetailsItem

interface CheckDetailsItem {
    val articleNumber: String
    val bonus: String
    val chequeId: String
    val externalDiscount: String
    val iconUrl: String
    val id: String
    val isActive: Boolean
    val paidByBonus: String
    val paidFromMoneyAccount: String
    val price: String
    val productDetails: ProductDetailsItem
    val productId: String
    val productName: String
    val quantity: String
    val summ: String
    val summWithDiscount: String
}
