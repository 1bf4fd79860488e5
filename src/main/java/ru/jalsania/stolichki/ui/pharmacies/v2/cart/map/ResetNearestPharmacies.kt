/*
 * Sends the HidePharmacyHint event and does nothing else with nearby pharmacies.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.map

internal suspend fun PharmaciesCartMapViewModel.resetNearestPharmacies() {
    sendEvent(PharmaciesCartMapEvent.HidePharmacyHint)
}
