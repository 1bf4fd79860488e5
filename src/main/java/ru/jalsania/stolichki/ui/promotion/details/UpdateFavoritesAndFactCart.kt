/*
 * Reads the fact cart and the cached favorite ids, then sends both to the list in one event so it
 * can refresh.
 */
package ru.jalsania.stolichki.ui.promotion.details

import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.model.data.local.db.entity.FactCart

internal suspend fun PromotionDetailsViewModel.updateFavoritesAndFactCart() {
    // A failed read falls back to an empty FactCart or an empty id list, so the event is still
    // sent.
    val factCart = cartInteractor.getFactCartSuspend().getOrDefault(FactCart())
    val favoriteProductIds = favoriteProductInteractor.getCachedFavoriteProductsSuspend().getOrDefault(emptyList())
    val event = PromotionDetailsListViewEvent.UpdateFavoritesAndFactCartEvent(favoriteProductIds, factCart)
    sendListViewEvent(event)
}
