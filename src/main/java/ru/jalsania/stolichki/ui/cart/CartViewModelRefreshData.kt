/*
 * Reloads the cart screen in one coroutine: marks loading, reads the filter city and cached
 * favorites, refreshes banner and favorite pharmacies, then fetches the cart, flags favorite
 * products, applies it and clears loading on either outcome.
 */
package ru.jalsania.stolichki.ui.cart

import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.core.coroutines.map
import ru.jalsania.model.domain.pharmacy.vo.CityVO

internal fun CartViewModel.refreshData() {
    launch {
        state.loadingState.setValue(LoadingState.Loading)
        // The filter city's name goes into errorMessage, with Moscow as the default city.
        state.errorMessage.setValue(
            productFilterInteractor.getFilterCitySuspend().getOrDefault(
                defaultValue = CityVO.Default.createMoscow(),
            ).cityName,
        )

        this@refreshData.favoriteProductIds =
            favoriteProductInteractor.getCachedFavoriteProductsSuspend().getOrDefault(
                emptyList(),
            ).toSet()

        // This set is used below to set isFavorite on each cart product.
        val favoriteProductIds = favoriteProductInteractor.getCachedFavoriteProductsSuspend()
            .getOrDefault(emptyList()).toSet()

        checkBanner()
        loadFavoritePharmacies()

        // Fetched only while null; a failed fetch leaves it null, so the next refresh tries again.
        if (compilationProducts == null) {
            compilationProducts = cartInteractor.getAddToOrderCompilation(
                limit = 20,
            )
                .getOrDefault(null)
                ?.products
        }

        cartInteractor.getCartSuspend(true)
            .map {
                // loadingJob is assigned only when the cart call succeeds; openSelectPharmacy
                // awaits it to choose between modal and screen.
                this@refreshData.loadingJob = this@refreshData.async {
                    syncFavoritePharmacies(this@refreshData)
                }
                it.products.forEach { productVO ->
                    productVO.isFavorite = favoriteProductIds.contains(productVO.id)
                }
                it
            }
            .map {
                applyCart(it)
            }
            .handleResultWithError(
                onSuccess = {
                    state.loadingState.setValue(LoadingState.None)
                    state.isEmpty.setValue(false)
                },
                onError = {
                    state.loadingState.setValue(LoadingState.None)
                    handleError(throwable = it ?: IllegalStateException())
                },
            )
    }
}
