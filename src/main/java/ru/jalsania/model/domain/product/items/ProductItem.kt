/*
 * Read-only contract for a product record. The is-prefixed attributes are typed Int rather than
 * Boolean, so callers compare them against numbers. Prices and percentages are Float, and
 * discounts arrive as a list of Discount objects.
 */
package ru.jalsania.model.domain.product.items

import ru.jalsania.model.data.poko.product.Discount
import ru.jalsania.model.domain.catalog.item.ProductDetailsCategoryItem

interface ProductItem {
    val id: Long
    val category: ProductDetailsCategoryItem
    val discounts: List<Discount>
    val drugReference: Long
    val imageUrl: String
    val isAllowOrder: Int
    val isAllowUnit: Int
    val isAvailable: Int
    val isDelivery: Int
    val isPrescriptionDrug: Int
    val isSponsor: Int
    val isPKU: Int
    val isSimilar: Int
    val isFavorite: Int
    val minPrice: Float
    val name: String
    val isOnlyBad: Int
    val priceWithDiscount: Float
    val priceWithDiscountPercents: Float
    val priceWithDiscountValue: Float
    val storesCount: Int
    val badPrice: Float
}
