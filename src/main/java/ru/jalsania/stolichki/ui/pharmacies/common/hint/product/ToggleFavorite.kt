/*
 * Flips the pharmacy's favorite flag in params, stores a flagged copy as cachedProduct and
 * publishes the new flag to state.
 */
package ru.jalsania.stolichki.ui.pharmacies.common.hint.product

fun PharmacyDetailsProductViewModel.toggleFavorite() {
    val pharmacyCache = params.pharmacy
    val isFavorite = !pharmacyCache.isFavorite

    pharmacyCache.isFavorite = isFavorite

    cachedProduct = pharmacyCache.copy(isFavorite = isFavorite)

    state.isFavorite.setValue(cachedProduct?.isFavorite == true)
}
