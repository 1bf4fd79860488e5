/*
 * Fills the promotions state from the favorite-pharmacies call, or with an empty list when that
 * call fails.
 */
package ru.jalsania.stolichki.ui.cart

import kotlin.collections.emptyList

import ru.jalsania.core.coroutines.getOrDefault

private suspend fun CartViewModel.loadPromotions() {
    state.promotions.value = cartInteractor
        .getFavoritePharmacies()
        .getOrDefault(emptyList())
}
