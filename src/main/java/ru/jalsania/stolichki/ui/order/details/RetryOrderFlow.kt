/*
 * Retries an order: clears the cloud cart, refills it with the order's products, sets the order's
 * pharmacy, then opens the cart or reports an error.
 */
package ru.jalsania.stolichki.ui.order.details

import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.coroutines.flatMap

internal suspend fun OrderDetailsViewModel.retryOrderFlow() {
    state.loadingState.value = LoadingState.Loading

    cartInteractor.clearCloudCartSuspend()
        .flatMap { retryOrderSyncCart() }
        .flatMap { retryOrderUpdatePharmacy() }
        .handleResultWithError(
            onSuccess = {
                retryOrderOpenCart()
            },
            onError = {
                retryOrderSendError()
            }
        )

    // Runs after either branch, so loading ends on success and on failure alike.
    state.loadingState.value = LoadingState.None
}
