package ru.jalsania.stolichki.ui.promotion.details

import ru.jalsania.core.base.LoadingState
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

/**
 * Flips a product's favorite flag on the server and shows a loading state for the length of the
 * call.
 */
internal suspend fun PromotionDetailsViewModel.toggleFavoriteProduct(product: ProductData.Product) {
    state.loadingState.setValue(LoadingState.Loading)

    val productData = product.product
    // The product's current flag picks the call. False adds the product to favorites, true deletes
    // it.
    val toggleFavoriteProductResult = if (!productData.isFavorite) {
        favoriteProductInteractor.addFavoriteProductSuspend(productData.id)
    } else {
        favoriteProductInteractor.deleteFavoriteProductSuspend(productData.id)
    }

    // Success goes to ToggleFavoriteProductAction with the original product. Failure goes to
    // ToggleFavoriteErrorHandler.
    toggleFavoriteProductResult.handleResultWithError(
        { ToggleFavoriteProductAction(this, product)(it) },
        { ToggleFavoriteErrorHandler(this)(it) }
    )

    // This runs after handleResultWithError returns, whichever branch ran.
    state.loadingState.setValue(LoadingState.None)
}
