package ru.jalsania.stolichki.ui.promotion.details

import ru.jalsania.core.base.LoadingState
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

/**
 * Adds the product when it is not yet a favorite, otherwise removes it; the loading state is reset
 * after either result.
 */
internal suspend inline fun PromotionDetailsViewModel.toggleFavoriteProduct(product: ProductData.Product) {
    state.loadingState.c(LoadingState.Loading)

    val productData = product.product
    val toggleFavoriteProductResult = if (!productData.isFavorite) {
        favoriteProductInteractor.addFavoriteProduct(productData.id)
    } else {
        favoriteProductInteractor.deleteFavoriteProduct(productData.id)
    }

    toggleFavoriteProductResult.handleResultWithError(
        ::toggleFavoriteProductSuccess,
        ::toggleFavoriteProductFailure
    )

    state.loadingState.c(LoadingState.None)
}
