/*
 * Clears both loading indicators; the error variant also shows a connectivity error after clearing
 * them.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.map

import ru.jalsania.core.base.LoadingState

internal fun PharmaciesCartMapViewModel.finishLoading() {
    state.loadingState.value = LoadingState.None
    state.loading.value = false
}

internal fun PharmaciesCartMapViewModel.finishLoadingWithError() {
    finishLoading()
    showConnectivityError()
}
