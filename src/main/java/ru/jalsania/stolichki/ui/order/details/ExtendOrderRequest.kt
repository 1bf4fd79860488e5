package ru.jalsania.stolichki.ui.order.details

import ru.jalsania.model.data.network.request.order.OrderExpirationBody

/**
 * Passes extensionDays unchanged as expirationDuration; success and failure go to separate date
 * and label handlers.
 */
private suspend fun OrderDetailsViewModel.extendOrderRequest(
    extensionDays: Int,
) {
    val orderId = params.orderId
    val extensionBody = OrderExpirationBody(expirationDuration = extensionDays)
    orderInteractor.extendOrderExpiration(orderId, extensionBody)
        .handleResultWithError(
            extendOrderDateHandler(),
            extendOrderLabelHandler(),
        )
}
