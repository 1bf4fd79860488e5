/*
 * Reads the cached favorite ids and the current cart, then hands both to the product list in a
 * single update event.
 */
package ru.jalsania.stolichki.ui.compilation.v2.vertical

import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.model.data.local.db.entity.FactCart
import ru.jalsania.stolichki.ui.products.ProductItemViewEvent

internal suspend fun CompilationVerticalV2ViewModel.synchronizeProductsCompilations() {
    // A failed lookup falls back to the given default (an empty list or an empty FactCart), so the
    // event is still applied.
    val favorites: List<Long> = favoriteProductInteractor.getCachedFavoriteProductsSuspend()
        .getOrDefault(listOf())
    val cart: FactCart = cartInteractor.getFactCartSuspend().getOrDefault(FactCart())
    applyProductEvent(
        event = ProductItemViewEvent.UpdateFavoritesAndFactCartEvent(favorites, cart)
    )
}
