/*
 * Reloads only the product count and leaves the product itself untouched.
 */
package ru.jalsania.stolichki.ui.catalog.details

internal suspend fun ProductDetailsInfoViewModel.setTypeProductCount() {
    loadProductCount()
}
