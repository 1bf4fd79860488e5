/*
 * Events that update the promotion details list: replacing one product, refreshing favorites
 * together with the cart, and setting whether the promotion selector uses a long description.
 */
package ru.jalsania.stolichki.ui.promotion.details

import ru.jalsania.model.data.local.db.entity.FactCart
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

sealed interface PromotionDetailsListViewEvent {

    data class ChangeProduct(val sampleEntity: ProductData.Product) : PromotionDetailsListViewEvent
    data class UpdateFavoritesAndFactCartEvent(
        val favoriteList: List<Any>,
        val factCart: FactCart
    ) : PromotionDetailsListViewEvent

    data class SetPromotionSelectorLength(val isLongDescription: Boolean) : PromotionDetailsListViewEvent
}
