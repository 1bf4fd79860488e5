/*
 * Maps each of two screen constants to the lowercase string held in its value.
 */
package ru.jalsania.medkit

enum class AddMedsEventScreen(val value: String) {
    MED_DETAILS_SCREEN(value = "med_details_screen"),
    PRODUCT_DETAILS_SCREEN(value = "product_details_screen")
}
