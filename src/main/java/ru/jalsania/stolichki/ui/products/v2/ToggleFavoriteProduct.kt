/*
 * Adds the product to favorites or removes it based on its current flag, with transparent loading
 * shown on the UI; success flips the item's flag, failure clears loading and reports the error.
 */
package ru.jalsania.stolichki.ui.products.v2

import ru.jalsania.stolichki.ui.products.v2.data.ProductData

internal suspend fun SearchProductResultViewModel.toggleFavoriteProduct(product: ProductData.Product) {
    runOnUi { showTransparentLoading() }
    val productVO = product.product
    val result = if (!productVO.isFavorite) {
        favoriteProductInteractor.addFavoriteProductSuspend(productVO.id)
    } else {
        favoriteProductInteractor.deleteFavoriteProductSuspend(productVO.id)
    }
    handleResultWithError(
        result = result,
        onSuccess = {
            applyFavoriteToggle(product)
        },
        onError = { error ->
            handleFavoriteToggleError(error!!)
        },
    )
}
