/*
 * Names four screens, each paired with a fixed lowercase string carried in value.
 */
package ru.jalsania.stolichki.presentation.compilation

enum class CompilationParentScreen(val value: String) {
    COMPILATION_SCREEN("compilation_screen"),
    MAIN_SCREEN("main_screen"),
    PRODUCT_DETAILS_SCREEN("product_details_screen"),
    PROMOTION_DETAILS_SCREEN("promotion_details_screen")
}
