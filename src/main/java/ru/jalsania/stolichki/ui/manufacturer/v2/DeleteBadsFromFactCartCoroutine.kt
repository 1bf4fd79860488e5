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
        // The original is kept so the error path can rebuild the item from it with isLoading
        // false.
        val oldProductVO = product
        val newProductVO = oldProductVO.copy(isLoading = true)
        model.sendProductEvent(ProductItemViewEvent.ChangeProduct(newProductVO))
        model.updateState(DeleteBadsFromFactCartRequest(model))
        // On failure the loading state is reset to None before the error handler runs; success is
        // handled by DeleteBadsFromFactCartSuccess.
        model.handleResult(
            result = model.cartInteractor.changeQuantity(product.productVO.id, quantity),
            success = DeleteBadsFromFactCartSuccess(
                quantity, position, model, product
            ),
            error = { exception ->
                (model.state as ManufacturerState).loading.set(LoadingState.None)
                val newProductVO = oldProductVO.copy(isLoading = false)
                model.sendProductEvent(ProductItemViewEvent.ChangeProduct(newProductVO))
                model.errorHandler(exception)
            },
        )
    }
}
