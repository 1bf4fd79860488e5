package ru.jalsania.stolichki.ui.cart

import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.coroutines.flatMap
import ru.jalsania.core.coroutines.map

/**
 * `it` is the current favourite flag: false adds the product, true removes it. Loading is shown
 * before the request starts.
 */
private suspend fun CartViewModel.toggleFavoriteProductTask(productId: Long, it: Boolean) {
    (loadingState as CartState).loadingState.setValue(LoadingState.Loading)

    (if (!it) favoriteProductInteractor.addFavoriteProduct(productId)
    else favoriteProductInteractor.deleteFavoriteProduct(productId))
        .flatMap(toggleFavoriteProductLoading(this))
        .map(toggleFavoriteProductUpdate(productId, it, this))
        .handleResultWithError(
            toggleFavoriteProductSuccess(this),
            toggleFavoriteProductError(this)
        )
}
