/*
 * Read-only dosage option with an id, a name, a total count and an Int selection flag.
 */
package ru.jalsania.model.domain.product.items

interface DosageItem {
    val id: Long
    val name: String
    val total: Int
    val isSelected: Int
}
