/*
 * Contract for a product details category exposing only its id and name.
 */
package ru.jalsania.model.domain.catalog.item

interface ProductDetailsCategoryItem {
    val id: Long
    val name: String
}
