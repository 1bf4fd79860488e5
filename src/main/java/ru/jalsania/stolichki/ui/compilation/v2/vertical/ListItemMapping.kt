package ru.jalsania.stolichki.ui.compilation.v2.vertical

import ru.jalsania.core.ListItemModel
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

/**
 * Turns a ProductVO into ProductData.Product, leaving every other list item untouched.
 */
suspend fun mapListItem(item: ListItemModel): ListItemModel =
    when (item) {
        is ProductVO -> ProductData.Product(item, false)
        else -> item
    }
