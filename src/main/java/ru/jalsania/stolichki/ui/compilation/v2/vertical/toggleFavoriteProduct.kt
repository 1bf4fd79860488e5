/*
 * Toggles a product's favorite flag through the favorites interactor, then replaces that item in
 * the list with an updated copy; a transparent loading state is shown during the request and
 * cleared on both success and error.
 */
package ru.jalsania.stolichki.ui.compilation.v2.vertical

import ru.jalsania.core.base.LoadingState
import ru.jalsania.stolichki.ui.products.ProductItemViewEvent
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

internal suspend fun CompilationVerticalV2ViewModel.toggleFavoriteProduct(
    data: ProductData.Product,
) {
    runOnUi { state.loadingState.value = LoadingState.Transparent }
    // The current flag picks the call: for example, isFavorite false calls add, and the copy below
    // then sets it true.
    val result = if (!data.product.isFavorite) {
        favoriteProductInteractor.addFavoriteProductSuspend(productId = data.product.id)
    } else {
        favoriteProductInteractor.deleteFavoriteProductSuspend(productId = data.product.id)
    }

    handleResultWithError(
        result = result,
        onSuccess = {
            state.loadingState.value = LoadingState.None

            val updatedProduct = data.product.copy(isFavorite = !data.product.isFavorite)
            updatedProduct.quantityInCart = data.product.quantityInCart
            val updatedItem = data.copy(
                product = updatedProduct
            )
            applyProductEvent(event = ProductItemViewEvent.ChangeProduct(updatedItem))
        },
        onError = { throwable ->
            state.loadingState.value = LoadingState.None
            handleError(throwable)
        }
    )
}
