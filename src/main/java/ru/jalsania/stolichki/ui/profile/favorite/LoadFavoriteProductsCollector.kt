/*
 * Collector created by LoadFavoriteProductsFlow: it runs each paging data through b with
 * favoriteItemTransform per item, then forwards it to the wrapped collector.
 */
package ru.jalsania.stolichki.ui.profile.favorite

import androidx.paging.PagingData
import androidx.paging.b
import kotlinx.coroutines.flow.FlowCollector
import ru.jalsania.core.ListItemModel

// Transforms the items of every paging data before passing it downstream.
class LoadFavoriteProductsCollector<T>(
    val downstream: FlowCollector<PagingData<ListItemModel>>,
) : FlowCollector<T> {
    override suspend fun emit(
        value: T,
    ) {
        // The cast checks only that the value is a PagingData. The item type is not verified.
        @Suppress("UNCHECKED_CAST")
        val data = (value as PagingData<ListItemModel>)
            .b { item -> favoriteItemTransform(item) }
        downstream.emit(data)
    }
}
