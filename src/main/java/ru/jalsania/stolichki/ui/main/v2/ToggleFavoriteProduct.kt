/*
 * Flips a product's favorite status on the server and reports the outcome through the view model's
 * shared success and error handling.
 */
package ru.jalsania.stolichki.ui.main.v2

import ru.jalsania.stolichki.ui.products.v2.data.ProductData.ProductWithCompilationType

internal suspend fun MainViewModel.runToggleFavoriteProduct(
    product: ProductWithCompilationType
) {
    val productVO = product.product

    // The current flag picks the call: a product that is not a favorite is added, and one that is
    // a favorite is deleted.
    val resultRequest = if (!productVO.isFavorite) {
        favoriteProductInteractor.addFavoriteProductSuspend(productVO.id)
    } else {
        favoriteProductInteractor.deleteFavoriteProductSuspend(productVO.id)
    }

    handleResultWithError(
        requestResult = resultRequest,
        success = { MainViewModelToggleFavoriteProduct1(this, product)() },
        error = { MainViewModelToggleFavoriteProduct2(this, it)() },
    )
}
