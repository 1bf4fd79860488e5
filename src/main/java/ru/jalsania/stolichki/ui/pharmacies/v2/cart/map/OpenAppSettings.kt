/*
 * Sends the event that asks the screen to open the app settings.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.map

internal suspend fun PharmaciesCartMapViewModel.openAppSettings() {
    sendEvent(PharmaciesCartMapEvent.NavigateToSettings)
}
