/*
 * Reloads the product, then its count, after a fragment result returns.
 */
package ru.jalsania.stolichki.ui.catalog.details

internal suspend fun ProductDetailsInfoViewModel.onFragmentResult() {
    loadProduct()

    loadProductCount()
}
