/*
 * Starts removing a quantity of bad parts for one product from the cart. The product is first
 * marked animated and the screen is set to loading. Then the result of the suspend cart call goes
 * to deleteBadsSuccess or deleteBadsError.
 */
package ru.jalsania.stolichki.ui.compilation.v2.vertical

import ru.jalsania.core.base.LoadingState
import ru.jalsania.stolichki.ui.products.ProductItemViewEvent
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

internal suspend fun CompilationVerticalV2ViewModel.deleteBadsFromFactCart(
    product: ProductData.Product,
    quantity: Int,
) {
    // Both result handlers later reset the animation flag and loading state set here.
    applyProductEvent(ProductItemViewEvent.ChangeProduct(sampleEntity = product.copy(isAnimated = true)))
    runOnUi {
        state.apply {
            loadingState.value = LoadingState.Loading
        }
    }
    // The call is keyed only by the product id and the quantity.
    cartInteractor.clearBadPartsBatchSuspend(product.product.id, quantity)
        .handleResultWithError(
            onSuccess = {
                deleteBadsSuccess(product, quantity)
            },
            onError = {
                deleteBadsError(product, it)
            }
        )
}
