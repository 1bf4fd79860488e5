package ru.jalsania.stolichki.ui.profile.favorite

import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.model.data.local.db.entity.FactCart
import ru.jalsania.stolichki.ui.products.ProductItemViewEvent

private suspend fun FavoriteProductsViewModel.synchronizeProductsCompilations() {
    // A failed lookup falls back to an empty list or an empty FactCart, so the update event is
    // still emitted.
    val favorites = favoriteProductInteractor.getCachedFavoriteProductIds().getOrDefault(emptyList())
    val factCart = cartInteractor.getFactCart().getOrDefault(value = FactCart())
    val ev = ProductItemViewEvent.UpdateFavoritesAndFactCartEvent(favorites, factCart)
    emitProductChange(ev)
}
