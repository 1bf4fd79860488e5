/*
 * Sends the shared error event to the order details screen.
 */
package ru.jalsania.stolichki.ui.order.details

internal suspend fun OrderDetailsViewModel.toggleFavoriteProductSendError() {
    eventChannel.send(OrderDetailsEvent.ErrorEvent)
}
