/*
 * Starts the deletion by marking the product item as loading and showing a transparent overlay. It
 * then calls the cart interactor and hands the result to onBadsDeleted or onBadsDeleteFailed,
 * which both clear these flags.
 */
package ru.jalsania.stolichki.ui.main.v2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.jalsania.stolichki.data.local.entity.v2.CompilationType
import ru.jalsania.stolichki.ui.products.ProductItemViewEvent
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

internal suspend fun MainViewModel.deleteBadsFromFactCart(
    product: ProductData.ProductWithCompilationType,
    compilationType: CompilationType,
    position: Int
) {
    val productWithType = product.copy(product = product.product.copy(isLoading = true))
    applyProductEvent(
        event = ProductItemViewEvent.ChangeProductWithCompilationType(productWithType),
        compilationType = compilationType
    )
    // The overlay is set on the main dispatcher, so this state update runs on the UI thread
    // whatever context the calling coroutine uses.
    withContext(Dispatchers.Main) {
        setTransparentLoading()
    }
    val result = cartInteractor.clearBadPartsBatchSuspend(
        productId = product.product.id,
        forceAdd = position
    )
    handleResultWithError(
        result,
        success = {
            onBadsDeleted(product, compilationType, position)
        },
        error = {
            onBadsDeleteFailed(product, compilationType)
        }
    )
}
