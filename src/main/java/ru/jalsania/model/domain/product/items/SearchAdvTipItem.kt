/*
 * Read-only tip shape with an Int id, a link, a text and an Int type code.
 */
package ru.jalsania.model.domain.product.items

interface SearchAdvTipItem {
    val id: Int
    val link: String
    val text: String
    val type: Int
}
