/*
 * Read-only packaging option that is keyed by a String id rather than a numeric one.
 */
package ru.jalsania.model.domain.product.items

interface PackagingItem {
    val strId: String
    val name: String
    val total: Int
    val isSelected: Int
}
