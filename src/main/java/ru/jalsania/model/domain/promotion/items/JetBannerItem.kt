/*
 * Read-only banner data that JetBannerMapper turns into a JetBannerVO, parsing isVideo and each
 * display page type.
 */
package ru.jalsania.model.domain.promotion.items

interface JetBannerItem {
    val id: Long
    val imageUrl: String
    val title: String
    val deepLink: String
    val showCount: Int
    val displayPages: List<DisplayPageItem>
    val ord: String
    val saleAdvId: Long
    val isVideo: Int
}
