/*
 * Wraps ProductVO items as ProductData.Product with false as the flag; every other list item
 * passes through unchanged.
 */
package ru.jalsania.stolichki.ui.promotion.details

import ru.jalsania.core.ListItemModel
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

suspend fun ListItemModel.mapListItem(): ListItemModel {
    return when (this) {
        is ProductVO -> ProductData.Product(this, false)
        else -> this
    }
}
