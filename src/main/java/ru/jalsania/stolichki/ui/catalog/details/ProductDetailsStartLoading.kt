package ru.jalsania.stolichki.ui.catalog.details

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.rx2.asFlow

/**
 * Keeps collecting cart changes; a newer change cancels a running count reload.
 */
internal suspend fun ProductDetailsInfoViewModel.startLoading() {
    loadProduct()
    loadProductCount()
    loadPromotions()

    // Refresh the product count whenever the cart changes
    cartInteractor.cartChanges
        .asFlow()
        .collectLatest { loadProductCount() }
}
