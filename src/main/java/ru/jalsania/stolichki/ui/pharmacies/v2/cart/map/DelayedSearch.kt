/*
 * Waits one second, then stores the search query and map bounds and reloads the pharmacies.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.map

import com.google.android.gms.maps.model.LatLngBounds

import kotlinx.coroutines.delay

internal suspend fun PharmaciesCartMapViewModel.delayedSearch(
    query: String,
    bounds: LatLngBounds?
) {
    delay(1000L)

    lastSearchQuery = query
    // Prices count as loaded only when bounds are given, and null bounds keep the previous ones.
    pricesLoaded = bounds != null
    this.bounds = bounds ?: this.bounds
    reloadPharmacies()
}
