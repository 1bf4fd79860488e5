/*
 * Banner data in which only image lacks a default, so every caller must pass it.
 */
package ru.jalsania.model.domain.cosmetic.vo

data class MainBannerVO(
    val title: String = "",
    val image: String?,
    val slug: String = "",
    val isSale: Boolean = true,
    val saleId: Long = 1L,
)
