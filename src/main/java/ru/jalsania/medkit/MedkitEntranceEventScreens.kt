/*
 * Lists three screens, each paired with a lowercase snake_case string in its value field.
 */
package ru.jalsania.medkit

enum class MedkitEntranceEventScreens(val value: String) {
    MAIN_SCREEN(value = "main_screen"),
    PRODUCT_DETAILS_SCREEN(value = "product_details_screen"),
    PROFILE_LIST_SCREEN(value = "profile_list_screen")
}
