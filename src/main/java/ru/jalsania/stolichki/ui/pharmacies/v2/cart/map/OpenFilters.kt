/*
 * Sends the OpenFilters event through the view model's sendEvent and does nothing else.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.map

internal suspend fun PharmaciesCartMapViewModel.openFilters() {
    sendEvent(PharmaciesCartMapEvent.OpenFilters)
}
