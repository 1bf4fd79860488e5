/*
 * Reads the cached favorite ids and the fact cart, falling back to an empty list or a new
 * FactCart, then emits one event so product items refresh their favorite and cart state.
 */
package ru.jalsania.stolichki.ui.products.v2

import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.model.data.local.db.entity.FactCart
import ru.jalsania.stolichki.ui.products.ProductItemViewEvent

private suspend fun SearchProductResultViewModel.synchronizeProductsData() {
    // updating favorites and fact cart
    val favoriteList = getOrDefault(favoriteProductInteractor.getCachedFavoriteProductIds(), emptyList())
    val factCart = getOrDefault(cartInteractor.getFactCart(), FactCart())
    emitProductEvent(event = ProductItemViewEvent.UpdateFavoritesAndFactCartEvent(favoriteList, factCart))
}
