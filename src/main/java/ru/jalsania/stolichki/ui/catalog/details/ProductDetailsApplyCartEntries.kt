/*
 * Updates one list item so that its favourite flag and cart quantity match the current cart
 * entries and favourites list. Items that are not products come back unchanged.
 */
package ru.jalsania.stolichki.ui.catalog.details

import ru.jalsania.core.ListItemModel
import ru.jalsania.model.data.local.db.entity.CloudCartProductEntity
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.stolichki.ui.products.ProductItemViewEvent
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

internal fun applyCartEntries(
    item: ListItemModel,
    cartEntries: LinkedHashMap<Long, CloudCartProductEntity>,
    event: ProductItemViewEvent
) = if (item is ProductData.Product) {
    val product = item

    // A product with no entry in the cart counts as 0. For example, if the entry has countNeed 3
    // and the product shows quantityInCart 0, a new item with 3 is built.
    val count = cartEntries[product.product.id]?.countNeed ?: 0

    val productUIModel = product.product

    // The event must be UpdateFavoritesAndFactCartEvent, or this cast throws for product items.
    val favoriteList = (event as ProductItemViewEvent.UpdateFavoritesAndFactCartEvent).favoriteList
    val isFavorite = favoriteList.contains(productUIModel.id)

    // Item stays the same when neither the favourite flag nor the cart count changed
    if (isFavorite == productUIModel.isFavorite && count == productUIModel.quantityInCart) {
        product
    } else {
        val productVO: ProductVO = productUIModel.copy(isFavorite = isFavorite)
        // The quantity is set on the copy, so the original product object is not changed.
        productVO.quantityInCart = count
        product.copy(product = productVO)
    }
} else {
    item
}
