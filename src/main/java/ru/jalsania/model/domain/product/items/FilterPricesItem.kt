/*
 * Read-only price range, given as Float min and max bounds.
 */
package ru.jalsania.model.domain.product.items

interface FilterPricesItem {
    val min: Float
    val max: Float
}
