package ru.jalsania.stolichki.ui.order.details

import android.os.Bundle
import ru.jalsania.core.base.LoadingState

private suspend fun OrderDetailsViewModel.hideOrderRequest() {
    (loadingState as OrderDetailsState).loadingHolder.value = LoadingState.Loading
    orderInteractor.hideOrder(params.orderId)
        .handleResultWithError(
            {
                // The bundle stays empty; only params.key identifies the result.
                val result = Bundle()
                eventChannel.send(OrderDetailsEvent.ResultEvent(result, params.key))
            },
            {
                eventChannel.send(OrderDetailsEvent.ErrorEvent)
            },
        )
    (loadingState as OrderDetailsState).loadingHolder.value = LoadingState.None
}
