/*
 * Writes the given flag into the screen state's empty marker.
 */
package ru.jalsania.stolichki.ui.products.v2

fun SearchProductResultViewModel.updateIsEmpty(isEmpty: Boolean) {
    state.isEmpty.value = isEmpty
}
