/*
 * Declares the catalog entry fields that CatalogMapper turns into a CatalogVO.
 */
package ru.jalsania.model.domain.catalog.item

interface CatalogItem {
    val id: Long
    val withChildrens: Int
    val catalogName: String?
    val catalogIcon: String?
    val catalogIconSvg: String?
    val total: Int
}
