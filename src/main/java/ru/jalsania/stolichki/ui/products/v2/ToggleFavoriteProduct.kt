package ru.jalsania.stolichki.ui.products.v2

import ru.jalsania.stolichki.ui.products.v2.data.ProductData

private suspend fun SearchProductResultViewModel.toggleFavoriteProduct(product: ProductData.Product) {
    runOnUi { showTransparentLoading() }
    val productVO = product.product
    val result = if (!productVO.isFavorite) {
        favoriteProductInteractor.addFavoriteProduct(productVO.id)
    } else {
        favoriteProductInteractor.deleteFavoriteProduct(productVO.id)
    }
    // Both branches clear the loading; success passes the unflipped product, since
    // applyFavoriteToggle inverts isFavorite itself.
    handleResultWithError(
        ref = result,
        onSuccess = {
            applyFavoriteToggle(product)
        },
        onError = { error ->
            handleFavoriteToggleError(error)
        },
    )
}
