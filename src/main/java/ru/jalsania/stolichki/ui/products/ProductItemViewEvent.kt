/*
 * Events a product item view emits: a changed plain product, a changed product with a compilation
 * type, or refreshed favorites paired with the current cart state.
 */
package ru.jalsania.stolichki.ui.products

import ru.jalsania.model.data.local.db.entity.FactCart
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

sealed interface ProductItemViewEvent {
    data class ChangeProduct(val sampleEntity: ProductData.Product): ProductItemViewEvent
    data class ChangeProductWithCompilationType(val sampleEntity: ProductData.ProductWithCompilationType): ProductItemViewEvent
    /**
     * The favorites list is star-typed, so receivers must check element types themselves.
     */
    data class UpdateFavoritesAndFactCartEvent(val favoriteList: List<*>, val factCart: FactCart): ProductItemViewEvent
}
