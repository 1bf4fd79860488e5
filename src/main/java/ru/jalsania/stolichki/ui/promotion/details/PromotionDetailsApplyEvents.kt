/*
 * Reconciles one list item with the favourites and fact-cart data carried by the event. Only
 * product items are changed. Any other item is returned as it is.
 */
package ru.jalsania.stolichki.ui.promotion.details

import ru.jalsania.core.ListItemModel
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

internal fun PromotionDetailsListViewEvent.applyPromotionDetailsEvent(item: ListItemModel): ListItemModel =
    if (item is ProductData.Product) {
        // The receiver is cast to UpdateFavoritesAndFactCartEvent. The product's count comes from
        // the countNeed of the fact-cart entry with the same id, or 0 when no entry matches.
        val cloudItem = (this as PromotionDetailsListViewEvent.UpdateFavoritesAndFactCartEvent)
            .factCart.products.find { it.id == item.product.id }

        val cloudItemCount = cloudItem?.countNeed ?: 0
        val isFavorite = favoriteList.contains(item.product.id)

        // The same instance is returned when both values already match. Otherwise a copy gets both
        // new values. For example, countNeed 2 against quantityInCart 0 yields a copy with
        // quantityInCart 2.
        if (isFavorite == item.product.isFavorite && cloudItemCount == item.product.quantityInCart) {
            item
        } else
            item.copy(
                product = item.product.copy(
                    isFavorite = isFavorite,
                ).also {
                    it.quantityInCart = cloudItemCount
                },
            )
    } else item
