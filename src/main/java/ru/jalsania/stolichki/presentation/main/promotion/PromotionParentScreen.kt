/*
 * Lists the screens that can open promotions, each paired with its string key.
 */
package ru.jalsania.stolichki.presentation.main.promotion

enum class PromotionParentScreen(val value: String) {
    PROMOTIONS_SCREEN("promotions_screen"),
    MAIN_SCREEN("main_screen"),
    PRODUCT_DETAILS_SCREEN("product_details_screen")
}
