/*
 * Syncs one product list item with the event's favorite ids and fact cart, making a copy only when
 * the favorite flag or cart quantity differs.
 */
package ru.jalsania.stolichki.ui.compilation.v2.vertical

import ru.jalsania.core.ListItemModel
import ru.jalsania.stolichki.ui.products.ProductItemViewEvent
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

internal fun applyFavoritesAndFactCart(event: ProductItemViewEvent, item: ListItemModel): ListItemModel {
    if (item !is ProductData.Product) {
        return item
    }
    event as ProductItemViewEvent.UpdateFavoritesAndFactCartEvent
    val fact = event.factCart.products.firstOrNull { it.id == item.product.id }
    // A product missing from the fact cart counts as quantity 0.
    val cartQuantity: Int = fact?.countNeed ?: 0
    val isAddedToFavorites: Boolean = event.favoriteList.contains(item.product.id)
    if (isAddedToFavorites != item.product.isFavorite ||
        cartQuantity != item.product.quantityInCart
    ) {
        // Setting quantityInCart inside apply changes only the copied product, so the original
        // item stays as it was.
        return item.copy(
            product = item.product
                .copy(isFavorite = event.favoriteList.contains(item.product.id))
                .apply {
                    quantityInCart = cartQuantity
                }
        )
    }
    return item
}
