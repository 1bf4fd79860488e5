package ru.jalsania.stolichki.ui.pharmacies.v2.product

/**
 * Pairs a product filter type with its applied flag.
 */
data class ProductFilterButton(
    val filterType: ProductFilterButtonType,
    val isApplyed: Boolean
)
