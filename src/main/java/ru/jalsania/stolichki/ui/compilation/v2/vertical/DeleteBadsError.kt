/*
 * Failure path for bad-parts removal: it turns off the product's animation flag, clears the
 * loading state and passes the possibly null error to handleError.
 */
package ru.jalsania.stolichki.ui.compilation.v2.vertical

import ru.jalsania.core.base.LoadingState
import ru.jalsania.stolichki.ui.products.ProductItemViewEvent
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

internal suspend fun CompilationVerticalV2ViewModel.deleteBadsError(
    product: ProductData.Product,
    error: Throwable?,
) {
    applyProductEvent(ProductItemViewEvent.ChangeProduct(product.copy(isAnimated = false)))
    state.loadingState.value = LoadingState.None
    handleError(error)
}
