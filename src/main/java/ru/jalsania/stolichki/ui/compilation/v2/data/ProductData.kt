/*
 * Immutable value holder for one product's display and ordering data: flags, cart quantity, store
 * count, discounts and three prices.
 */
package ru.jalsania.stolichki.ui.compilation.v2.data

/**
 * As a data class, equal fields mean equal instances, and copy() derives variants such as a
 * changed cart quantity.
 */
data class ProductData(
    val id: Int,
    val name: String,
    val imageUrl: String,
    val isPKU: Boolean,
    val isFavorite: Boolean,
    val quantityInCart: Int,
    val isDelivery: Boolean,
    val isAllowUnit: Boolean,
    val isAllowOrder: Boolean,
    val storesCount: Int,
    val discounts: List<DiscountData>,
    val minPrice: Float,
    val priceWithDiscount: Float,
    val badPrice: Float,
)
