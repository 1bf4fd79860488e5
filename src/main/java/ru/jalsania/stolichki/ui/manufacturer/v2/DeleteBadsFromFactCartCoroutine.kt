/*
 * Removes a quantity of a product's bad parts from the cart. It marks the item animated, shows a
 * see-through loading state, and passes the awaited cart call to handleResultWithError.
 */
package ru.jalsania.stolichki.ui.manufacturer.v2

import kotlinx.coroutines.CoroutineScope
import ru.jalsania.core.base.LoadingState
import ru.jalsania.stolichki.ui.products.ProductItemViewEvent
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

class DeleteBadsFromFactCartCoroutine(
    private val model: ManufacturerV2ViewModel,
    private val product: ProductData.Product,
    private val quantity: Int,
    private val position: Int
) {

    // The product is shown as loading while the cart request runs and restored if it fails.
    suspend operator fun invoke(scope: CoroutineScope) {
        val oldProductVO = product
        // The unchanged original stays in oldProductVO so that the error path can rebuild the item
        // from it with the animation off.
        val newProductVO = oldProductVO.copy(isAnimated = true)
        model.emitProductChange(ProductItemViewEvent.ChangeProduct(newProductVO))
        showTransparentLoading(model)
        // On success, setProductQuantity applies the returned cart to the item at position. On
        // failure, loading is reset to None before the error is handled.
        model.handleResultWithError(
            result = model.cartInteractor.clearBadPartsBatchSuspend(product.product.id, quantity),
            onSuccess = { factCart ->
                setProductQuantity(factCart, model, product, quantity, position)
            },
            onError = { exception ->
                model.state.loadingState.set(LoadingState.None)
                val newProductVO = oldProductVO.copy(isAnimated = false)
                model.emitProductChange(ProductItemViewEvent.ChangeProduct(newProductVO))
                model.handleError(exception)
            },
        )
    }
}
