/*
 * Removes a product from favorites and, on success, clears the favorite mark on the matching
 * product rows in state.items; on failure it sends ErrorEvent.
 */
package ru.jalsania.stolichki.ui.order.details

import ru.jalsania.stolichki.ui.order.details.adapter.data.OrderDetailsData.OrderDetailsProductData

suspend fun OrderDetailsViewModel.removeFavoriteProduct(id: Long) {
    favoriteProductInteractor.deleteFavoriteProductSuspend(id).handleResultWithError(
        onSuccess = {
            state.items.value = state.items.valueOrDefault(listOf()).map { item ->
                if (item is OrderDetailsProductData && item.id == id) {
                    // Every product row with this id is replaced, and all other rows are kept. An
                    // unset list maps to an empty one.
                    item.withFavorite(false)
                } else item
            }
        },
        onError = {
            eventChannel.send(OrderDetailsEvent.ErrorEvent)
        }
    )
}
