/*
 * Syncs a product list item with the event's favourites list and cart, copying it only when the
 * favourite flag or the cart quantity differs; non-product items pass through unchanged.
 */
package ru.jalsania.stolichki.ui.products.v2

import ru.jalsania.core.ListItemModel
import ru.jalsania.stolichki.ui.products.ProductItemViewEvent
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

internal class SearchProductResultViewModelApplyEvents2(
    private val event: ProductItemViewEvent
) {

    suspend operator fun invoke(item: ListItemModel): ListItemModel {
        return if (item is ProductData.Product) {
            event as ProductItemViewEvent.UpdateFavoritesAndFactCartEvent
            // Products absent from the cart count as 0, so a stale nonzero quantity is reset to 0.
            val countNeed = event.factCart.products.find { it.id == item.product.id }?.countNeed ?: 0
            val favoriteList = event.favoriteList
            val currentProduct = item.product
            // The product is rebuilt only when its favourite flag or cart quantity is out of date
            val shouldUpdate = (
                    favoriteList.contains(currentProduct.id) &&
                            !currentProduct.isFavorite ||
                            !favoriteList.contains(currentProduct.id) &&
                            currentProduct.isFavorite ||
                            countNeed != currentProduct.quantityInCart
                    )

            if (shouldUpdate) {
                // Example: the id is in favourites with isFavorite false, and the cart has
                // countNeed 2 while quantityInCart is 0; the result is a copy with isFavorite true
                // and quantityInCart 2. quantityInCart is assigned in also, not passed to copy.
                item.copy(
                    product = currentProduct.copy(
                        isFavorite = favoriteList.contains(currentProduct.id),
                    ).also { it.quantityInCart = countNeed },
                )
            } else {
                item
            }
        } else item
    }
}
