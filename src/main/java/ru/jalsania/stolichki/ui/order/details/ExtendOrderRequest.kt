/*
 * Asks the order interactor to extend the current order's expiry, passing the returned date or the
 * failure to the view model's handlers.
 */
package ru.jalsania.stolichki.ui.order.details

import ru.jalsania.model.data.network.request.order.OrderExpirationBody

internal suspend fun OrderDetailsViewModel.extendOrderRequest(
    extensionDays: Int,
) {
    val orderId = params.id
    // The day count goes into the body's type field.
    val extensionBody = OrderExpirationBody(type = extensionDays)
    orderInteractor.extendOrderExpiration(orderId, extensionBody)
        .handleResultWithError(
            { date -> onExtendOrderDate(date) },
            { onExtendOrderError() },
        )
}
