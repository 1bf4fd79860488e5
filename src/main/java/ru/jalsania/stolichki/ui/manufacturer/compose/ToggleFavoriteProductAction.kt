package ru.jalsania.stolichki.ui.manufacturer.compose

import ru.jalsania.stolichki.ui.products.v2.data.ProductData

/**
 * The current favourite flag picks the request: favourites are deleted, others added, after
 * loading is shown.
 */
internal suspend fun ManufacturerV3ViewModel.toggleFavoriteProductAction(product: ProductData.Product) {
    runOnUi(::toggleFavoriteProductLoading)

    val result =
        if (!product.product.isFavorite) {
            favoriteProductInteractor.addFavoriteProduct(product.product.id)
        } else {
            favoriteProductInteractor.deleteFavoriteProduct(product.product.id)
        }

    result.handleResultWithError(
        { toggleFavoriteProductSuccess(product) },
        ::toggleFavoriteProductError,
    )
}
