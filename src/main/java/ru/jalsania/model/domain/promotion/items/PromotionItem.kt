/*
 * Read-only promotion summary whose dates and duration are strings that PromotionMapper passes on
 * unchanged.
 */
package ru.jalsania.model.domain.promotion.items

interface PromotionItem {
    val id: Long
    val image: String
    val name: String
    val storesCount: Int
    val duration: String
    val dateStart: String
    val dateEnd: String
    val ord: String
}
