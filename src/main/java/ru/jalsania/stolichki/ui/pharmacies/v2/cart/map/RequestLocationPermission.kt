/*
 * Sends the event that asks the screen to request location permission.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.map

internal suspend fun PharmaciesCartMapViewModel.requestLocationPermission() {
    sendEvent(PharmaciesCartMapEvent.RequestPermissionAfterExplanation)
}
