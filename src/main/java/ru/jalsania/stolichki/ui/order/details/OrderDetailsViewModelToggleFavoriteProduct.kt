package ru.jalsania.stolichki.ui.order.details

/**
 * Toggles a product's favorite state: a current favorite only sends a confirmation event, while a
 * non-favorite is added through the interactor, whose result calls
 * toggleFavoriteProduct(productId) in the first callback or toggleFavoriteProductSendError in the
 * second.
 */
internal suspend fun OrderDetailsViewModel.toggleFavoriteProduct(
    isFavorite: Boolean,
    productId: Long,
    productName: String,
) {
    if (isFavorite) {
        // Removing a favorite needs the user's confirmation first
        eventChannel.send(
            OrderDetailsEvent.OpenDeleteFavoriteConfirmationEvent(
                productId = productId,
                productName = productName,
            )
        )
    } else {
        favoriteProductInteractor.addFavoriteProductSuspend(productId).handleResultWithError({
            toggleFavoriteProduct(productId)
        }, {
            toggleFavoriteProductSendError()
        })
    }
}
