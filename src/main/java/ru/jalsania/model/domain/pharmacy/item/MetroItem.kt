/*
 * Metro station data: a numeric id plus an optional name and color.
 */
package ru.jalsania.model.domain.pharmacy.item

interface MetroItem {
    val id: Int
    val name: String?
    val color: String?
}
