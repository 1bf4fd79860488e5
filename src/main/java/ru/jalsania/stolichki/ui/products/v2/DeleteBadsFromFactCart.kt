package ru.jalsania.stolichki.ui.products.v2

import ru.jalsania.stolichki.ui.products.ProductItemViewEvent
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

fun SearchProductResultViewModel.deleteBadsFromFactCart(product: ProductData.Product, originalQuantityInCart: Int) {
    launchCoroutine {
        // Mark the item animated before the request; both the success and error paths replace it,
        // so it does not stay animated.
        emitProductEvent(ProductItemViewEvent.ChangeProduct(product.copy(isAnimated = true)))
        runOnUi { deleteBadsFromFactCartLoading() }

        // On success the cart quantity is restored to originalQuantityInCart.
        cartInteractor.clearBadPartsBatch(product.product.id, originalQuantityInCart)
            .handleResultWithError(
                onSuccess = {
                    deleteBadsFromFactCartSuccess(product, originalQuantityInCart)
                },
                onError = {
                    deleteBadsFromFactCartError(product, it)
                }
            )
    }
}
