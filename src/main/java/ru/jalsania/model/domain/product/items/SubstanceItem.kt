/*
 * Read-only substance shape that holds an Int id and a name.
 */
package ru.jalsania.model.domain.product.items

interface SubstanceItem {
    val id: Int
    val name: String
}
