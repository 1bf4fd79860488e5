/*
 * Read-only contract for a parent catalog group's identity, naming and icon fields.
 */
package ru.jalsania.model.domain.catalog.item

interface ParentCatalogGroupItem {
    val iconApp: String
    val parentStr: String
    val slug: String
    val name: String
    val id: Long
}
