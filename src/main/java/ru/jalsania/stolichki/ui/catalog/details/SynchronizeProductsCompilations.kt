/*
 * Reads cached favorite ids and the fact cart, then sends both to the view in a single update
 * event.
 */
package ru.jalsania.stolichki.ui.catalog.details

import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.model.data.local.db.entity.FactCart
import ru.jalsania.stolichki.ui.products.ProductItemViewEvent

internal suspend fun ProductDetailsInfoViewModel.synchronizeProductsCompilations() {
  // Failed reads fall back to empty defaults rather than stopping the update.
  val favorites = favoriteProductInteractor.getCachedFavoriteProductIds().getOrDefault(emptyList())
  val factCart = cartInteractor.getFactCart().getOrDefault(FactCart())
  setViewEvent(ProductItemViewEvent.UpdateFavoritesAndFactCartEvent(favorites, factCart))
}
