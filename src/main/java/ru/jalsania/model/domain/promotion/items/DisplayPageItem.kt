/*
 * Read-only shape of one page that a banner is shown on.
 */
package ru.jalsania.model.domain.promotion.items

interface DisplayPageItem {
    val slug: String
    val categoryId: Long
    val type: String
}
