package ru.jalsania.stolichki.ui.order.details

/**
 * Identical to the other launchTimerOn functions; only the name differs.
 */
private suspend fun OrderDetailsViewModel.launchTimerOnProductDetailsInfo() {
    jetBannersInteractor.launchTimer()
}
