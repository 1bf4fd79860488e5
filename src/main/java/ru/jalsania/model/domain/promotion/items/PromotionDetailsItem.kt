/*
 * Read-only promotion details with dates, store ids and an optional product list, which
 * PromotionDetailsMapper treats as empty when null.
 */
package ru.jalsania.model.domain.promotion.items

import java.util.Date
import ru.jalsania.model.domain.product.items.ProductItem

interface PromotionDetailsItem {
    val id: Long
    val image: String
    val name: String
    val details: String
    val dateStart: Date
    val dateEnd: Date
    val showDate: Boolean
    val storesCount: Int
    val storeIds: List<Long>
    val drugs: List<ProductItem>?
}
