/*
 * Restarts the banners' timer through the view model's banner interactor.
 */
package ru.jalsania.stolichki.ui.order.details

private suspend fun OrderDetailsViewModel.launchTimerOnCartScreen() {
    jetBannersInteractor.launchTimer()
}
