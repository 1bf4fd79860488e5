/*
 * Carries a product count type together with a count, the actual and original prices, and the
 * isOnlyBads flag.
 */
package ru.jalsania.stolichki.ui.catalog.details.data

import ru.jalsania.stolichki.presentation.pharmacies.hint.ProductCountType

data class ProductCountTypeData(
    val productCountType: ProductCountType,
    val count: Int,
    val actualPrice: Float,
    val originalPrice: Float,
    val isOnlyBads: Boolean
)
