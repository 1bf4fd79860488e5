/*
 * Sends the shared error event to the order details screen.
 */
package ru.jalsania.stolichki.ui.order.details

internal suspend fun OrderDetailsViewModel.retryOrderSendError() {
    eventChannel.send(OrderDetailsEvent.ErrorEvent)
}
