/*
 * Minimal product view with an id, a name, an image URL and a Float lowest price.
 */
package ru.jalsania.model.domain.product.items

interface PreSearchProductItem {
    val id: Long
    val name: String
    val imageUrl: String
    val minPrice: Float
}
