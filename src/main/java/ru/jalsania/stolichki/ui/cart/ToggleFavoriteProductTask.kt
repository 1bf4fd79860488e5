package ru.jalsania.stolichki.ui.cart

import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.coroutines.flatMap
import ru.jalsania.core.coroutines.map

/**
 * `isFavorite` is the current favourite flag: false adds the product, true removes it. Loading is shown
 * before the request starts.
 */
internal suspend fun CartViewModel.toggleFavoriteProductTask(productId: Long, isFavorite: Boolean) {
    state.loadingState.setValue(LoadingState.Loading)
    (if (!isFavorite) favoriteProductInteractor.addFavoriteProductSuspend(productId)
    else favoriteProductInteractor.deleteFavoriteProductSuspend(productId))
        .flatMap { favoriteProductInteractor.getCachedFavoriteProductsSuspend() }
        .map { applyFavoriteToModels(this, it, productId, isFavorite) }
        .handleResultWithError(
            { showModels(this, it) },
            { showError(this, it ?: IllegalStateException()) }
        )
}
