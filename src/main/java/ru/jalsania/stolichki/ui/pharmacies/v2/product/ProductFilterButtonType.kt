package ru.jalsania.stolichki.ui.pharmacies.v2.product

/**
 * Exactly two filter kinds, which are singletons, so a when on them can be exhaustive.
 */
sealed interface ProductFilterButtonType {
    object Bads: ProductFilterButtonType
    object ProductAvail: ProductFilterButtonType
}
