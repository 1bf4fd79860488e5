/*
 * Brings one product row in line with the event's favourite ids and cart. A row that already
 * matches on both is returned as it is. Other rows get a copy, and rows that are not products pass
 * through.
 */
package ru.jalsania.stolichki.ui.manufacturer.v2

import ru.jalsania.core.ListItemModel
import ru.jalsania.stolichki.ui.products.ProductItemViewEvent
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

fun applyUpdateFavoritesAndFactCart(viewEvent: ProductItemViewEvent, it: ListItemModel): ListItemModel {
    if (it is ProductData.Product) {
        val events = viewEvent as ProductItemViewEvent.UpdateFavoritesAndFactCartEvent
        val product = events.factCart.products.find { item -> item.id == it.product.id }

        // If the row's product is not in the cart, its count becomes 0. If the cart holds id 7
        // with countNeed 3 and the row shows 1, the row gets 3.
        val countNeed = product?.countNeed ?: 0

        val vo = events.favoriteList.contains(it.product.id) ==
                it.product.isFavorite
        val isCountNotChanged = it.product.quantityInCart == countNeed

        return if (vo && isCountNotChanged) {
            it
        } else it.product.copy(
            isFavorite = events.favoriteList.contains(it.product.id)
        ).apply {
            quantityInCart = countNeed
        }.let { item ->
            it.copy(product = item)
        }
    } else {
        return it
    }
}
