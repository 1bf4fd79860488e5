/*
 * Restores a product after a failed bad-parts removal: turns its animation off, clears the loading
 * state, then passes the error to the shared handler.
 */
package ru.jalsania.stolichki.ui.products.v2

import ru.jalsania.core.base.LoadingState
import ru.jalsania.stolichki.ui.products.ProductItemViewEvent
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

suspend fun SearchProductResultViewModel.deleteBadsFromFactCartError(product: ProductData.Product, error: Throwable) {
    emitProductEvent(ProductItemViewEvent.ChangeProduct(product.copy(isAnimated = false)))
    state.loadingState.value = LoadingState.None
    handleError(error)
}
