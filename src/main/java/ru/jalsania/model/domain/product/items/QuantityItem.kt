/*
 * Quantity option with a total count and an Int selection flag but no id.
 */
package ru.jalsania.model.domain.product.items

interface QuantityItem {
    val quantity: Int
    val total: Int
    val isSelected: Int
}
