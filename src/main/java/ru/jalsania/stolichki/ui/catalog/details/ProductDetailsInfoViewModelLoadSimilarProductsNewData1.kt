/*
 * Maps a similar-products list item: a ProductVO becomes ProductData.Product with false, and any
 * other item passes through unchanged.
 */
package ru.jalsania.stolichki.ui.catalog.details

import ru.jalsania.core.ListItemModel
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

internal suspend fun loadSimilarProductsNewData1(item: ListItemModel): ListItemModel = item.let {
    when (it) {
        is ProductVO -> ProductData.Product(it, false)
        else -> it
    }
}
