/*
 * Wraps a downstream collector and rewrites each PagingData before forwarding it. ProductVO items
 * become ProductData.Product and all other items pass through unchanged.
 */
package ru.jalsania.stolichki.ui.catalog.catalog.category

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector
import ru.jalsania.core.ListItemModel
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

internal class CatalogPagingMapCollector(private val downstream: FlowCollector<PagingData<ListItemModel>>) :
    FlowCollector<PagingData<ListItemModel>> {

    override suspend fun emit(value: PagingData<ListItemModel>) {
        // PagingData.map is lazy, so this check runs per item as pages load, not at emit time.
        val newData = value.map { item ->
            // Проверка, чтобы вернуть ProductData.Product только если это VO
            if (item is ProductVO) {
                // Every wrapped product gets the same fixed false second argument.
                ProductData.Product(item, false)
            } else {
                item
            }
        }
        downstream.emit(newData)
    }

}
