/*
 * Toggles a product's favorite status through the favorite interactor, with a transparent loading
 * state shown while the request runs. On success it emits a ChangeProduct event carrying a copy
 * with the flag inverted; on error it clears loading and passes the error to handleError.
 */
package ru.jalsania.stolichki.ui.profile.favorite

import ru.jalsania.core.base.LoadingState
import ru.jalsania.stolichki.ui.products.ProductItemViewEvent
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

internal suspend fun FavoriteProductsViewModel.toggleFavoriteProduct(productData: ProductData.Product) {
    runOnUi {
        state.loadingState.value = LoadingState.Transparent
    }
    val product = productData.product
    // The current flag picks the call: a product not yet favorite is added, a favorite one is
    // deleted.
    val request = if (!product.isFavorite) {
        favoriteProductInteractor.addFavoriteProductSuspend(productId = product.id)
    } else favoriteProductInteractor.deleteFavoriteProductSuspend(productId = product.id)
    handleResultWithError(
        request,
        onSuccess = {
            state.loadingState.value = LoadingState.None
            val vo = product.copy(isFavorite = !product.isFavorite).apply {
                // The cart quantity is set on the copy explicitly from the original product.
                this.quantityInCart = product.quantityInCart
            }
            val newData = productData.copy(product = vo)
            val ev = ProductItemViewEvent.ChangeProduct(newData)
            emitProductChange(ev)
        },
        onError = { err ->
            state.loadingState.value = LoadingState.None
            handleError(err)
        }
    )
}
