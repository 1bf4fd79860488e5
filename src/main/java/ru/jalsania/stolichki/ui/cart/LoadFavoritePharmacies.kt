/*
 * After initCity, fetches favorite pharmacies into the promotions state; any error leaves an empty
 * list.
 */
package ru.jalsania.stolichki.ui.cart

internal suspend fun CartViewModel.loadFavoritePharmacies() {
    initCity()
    cartInteractor.getFavoritePharmaciesSuspend().handleResultWithError(
        onSuccess = {
            state.promotions.value = it
        },
        onError = {
            state.promotions.value = emptyList()
        },
    )
}
