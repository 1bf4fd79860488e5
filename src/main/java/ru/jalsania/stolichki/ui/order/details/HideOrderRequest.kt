/*
 * Hides the current order through the interactor, showing loading meanwhile and sending a result
 * or error event.
 */
package ru.jalsania.stolichki.ui.order.details

import android.os.Bundle
import ru.jalsania.core.base.LoadingState

internal suspend fun OrderDetailsViewModel.hideOrderRequest() {
    state.loadingState.value = LoadingState.Loading
    orderInteractor.hideOrder(params.id)
        .handleResultWithError(
            {
                // On success, an empty bundle is returned under the request key taken from params.
                val result = Bundle()
                eventChannel.send(OrderDetailsEvent.ResultEvent(params.requestKey, result))
            },
            {
                eventChannel.send(OrderDetailsEvent.ErrorEvent)
            },
        )
    // Runs after either branch.
    state.loadingState.value = LoadingState.None
}
