/*
 * Emits an event telling the screen to open the market.
 */
package ru.jalsania.stolichki.ui.manufacturer.compose

internal suspend fun ManufacturerV3ViewModel.openMarket() {
    emitEvent(ManufacturersEvent.OpenMarket)
}
