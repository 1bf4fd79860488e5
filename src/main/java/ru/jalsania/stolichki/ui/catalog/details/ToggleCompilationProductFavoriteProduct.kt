/*
 * Adds the product to favorites if it is not one, otherwise removes it. On success, sends a change
 * event with the flag flipped; on failure, passes the error to handleError.
 */
package ru.jalsania.stolichki.ui.catalog.details

import ru.jalsania.core.base.LoadingState
import ru.jalsania.stolichki.ui.products.ProductItemViewEvent
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

// Переключает избранное у товара подборки и обновляет карточку по результату запроса.
internal suspend fun ProductDetailsInfoViewModel.compilationProductToggleFavoriteProduct(
    productData: ProductData.Product
) {
    // Both result branches reset this to None.
    state.loadingState.set(LoadingState.Transparent)

    val productVO = productData.product

    val result = if (!productVO.isFavorite) {
        favoriteProductInteractor.addFavoriteProductSuspend(productVO.id)
    } else {
        favoriteProductInteractor.deleteFavoriteProductSuspend(productVO.id)
    }

    handleResultWithError(result, {
        state.loadingState.set(LoadingState.None)

        // quantityInCart is assigned after copy rather than passed to it, so it is set by hand to
        // keep the card's cart count.
        val vo = productVO.copy(
            isFavorite = !productVO.isFavorite
        ).also {
            it.quantityInCart = productVO.quantityInCart
        }

        val productDataVO =
            productData.copy(product = vo)

        setViewEvent(
            ProductItemViewEvent.ChangeProduct(productDataVO)
        )
    }, {
        state.loadingState.set(LoadingState.None)
        handleError(it)
    })
}
