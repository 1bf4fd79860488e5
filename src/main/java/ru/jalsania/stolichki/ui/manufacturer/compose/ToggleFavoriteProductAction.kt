/*
 * Flips a product's favourite state by showing a transparent loader and calling add or delete
 * based on the current flag. It then applies the toggle on success or passes the error to its
 * handler.
 */
package ru.jalsania.stolichki.ui.manufacturer.compose

import ru.jalsania.stolichki.ui.products.v2.data.ProductData

internal suspend fun ManufacturerV3ViewModel.toggleFavoriteProductAction(product: ProductData.Product) {
    runOnUi { setTransparentLoading() }

    val result =
        if (!product.product.isFavorite) {
            favoriteProductInteractor.addFavoriteProductSuspend(product.product.id)
        } else {
            favoriteProductInteractor.deleteFavoriteProductSuspend(product.product.id)
        }

    result.handleResultWithError(
        { applyFavoriteProductToggle(product) },
        { handleToggleFavoriteProductError(it) },
    )
}
