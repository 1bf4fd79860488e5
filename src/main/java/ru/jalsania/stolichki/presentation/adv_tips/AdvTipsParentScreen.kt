/*
 * Each constant carries its string key in value, so SEARCH_SCREEN maps to search_screen.
 */
package ru.jalsania.stolichki.presentation.adv_tips

/**
 * Экран с рекламой
 */
enum class AdvTipsParentScreen(
    val value: String
) {
    SEARCH_SCREEN("search_screen"),
    CATALOG_SCREEN("catalog_screen")
}
