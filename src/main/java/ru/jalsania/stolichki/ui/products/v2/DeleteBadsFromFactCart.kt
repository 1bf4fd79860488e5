/*
 * Removes a product's bad parts from the cart in the background, animating the item meanwhile and
 * handing the outcome to the success or error handler.
 */
package ru.jalsania.stolichki.ui.products.v2

import kotlinx.coroutines.launch
import ru.jalsania.stolichki.ui.products.ProductItemViewEvent
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

fun SearchProductResultViewModel.deleteBadsFromFactCart(product: ProductData.Product, originalQuantityInCart: Int) {
    launch {
        // The item is marked animated before the request starts, and each result handler then
        // emits a replacement product event.
        emitProductEvent(ProductItemViewEvent.ChangeProduct(product.copy(isAnimated = true)))
        runOnUi { SearchProductResultViewModelDeleteBadsFromFactCart11(this@deleteBadsFromFactCart)() }

        cartInteractor.clearBadPartsBatchSuspend(product.product.id, originalQuantityInCart)
            .handleResultWithError(
                onSuccess = {
                    deleteBadsFromFactCartSuccess(product, originalQuantityInCart)
                },
                onError = {
                    deleteBadsFromFactCartError(product, it!!)
                }
            )
    }
}
