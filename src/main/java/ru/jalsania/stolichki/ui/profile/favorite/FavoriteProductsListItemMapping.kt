/*
 * Turns a ProductVO list item into a ProductData.Product passed false, leaving every other item
 * type unchanged.
 */
package ru.jalsania.stolichki.ui.profile.favorite

import ru.jalsania.core.ListItemModel
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

internal fun ListItemModel.toFavoriteListItem(): ListItemModel =
    when (this) {
        is ProductVO -> ProductData.Product(this, false)
        else -> this
    }
