/*
 * Reads the cached favorite products and the fact cart, then emits one update event so product
 * items can refresh against both at once.
 */
package ru.jalsania.stolichki.ui.profile.favorite

import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.model.data.local.db.entity.FactCart
import ru.jalsania.stolichki.ui.products.ProductItemViewEvent

internal suspend fun FavoriteProductsViewModel.synchronizeProductsCompilations() {
    // A failed read falls back to an empty list here and to a default FactCart below, so the event
    // is still emitted when either lookup fails.
    val favorites = favoriteProductInteractor.getCachedFavoriteProductsSuspend().getOrDefault(emptyList())
    val factCart = cartInteractor.getFactCartSuspend().getOrDefault(FactCart())
    val ev = ProductItemViewEvent.UpdateFavoritesAndFactCartEvent(favorites, factCart)
    emitProductChange(ev)
}
