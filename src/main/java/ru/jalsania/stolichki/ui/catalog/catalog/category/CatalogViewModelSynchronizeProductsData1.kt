/*
 * Reloads the cached favorite product ids and the current fact cart, then pushes both to the paged
 * product list in a single update event. If either lookup fails, an empty list or a default
 * FactCart is used, so the event is still sent.
 */
package ru.jalsania.stolichki.ui.catalog.catalog.category

import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.model.data.local.db.entity.FactCart
import ru.jalsania.stolichki.ui.products.ProductItemViewEvent

internal class CatalogViewModelSynchronizeProductsData1(
    private val viewModel: CatalogViewModel
) {

    suspend operator fun invoke() {
        // A failed lookup yields an empty list rather than aborting, so every item is then shown
        // as not favorite.
        val favoriteProductIds = viewModel.favoriteProductInteractor.getCachedFavoriteProductsSuspend()
            .getOrDefault(emptyList())
        val factCart = viewModel.cartInteractor.getFactCartSuspend()
            .getOrDefault(FactCart())

        viewModel.emitPagingEvent(
            ProductItemViewEvent.UpdateFavoritesAndFactCartEvent(
                favoriteList = favoriteProductIds,
                factCart = factCart
            )
        )
    }

}
