/*
 * Contract for banner entries: slug, title, sale id, optional image and an Int sale check.
 */
package ru.jalsania.model.domain.cosmetic.item

interface BannerItem {
    val slug: String
    val title: String
    val saleId: Long
    val image: String?
    fun isSale(): Int
}
