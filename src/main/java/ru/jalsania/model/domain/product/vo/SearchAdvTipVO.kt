/*
 * Immutable data holder for a search tip: id, text, link and a boolean type flag.
 */
package ru.jalsania.model.domain.product.vo

data class SearchAdvTipVO(
    val id: Int,
    val text: String,
    val link: String,
    val type: Boolean
)
