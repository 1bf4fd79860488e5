/*
 * Wraps a paging flow so that each collection routes the downstream collector through
 * CatalogPagingMapCollector, which receives every upstream paging value.
 */
package ru.jalsania.stolichki.ui.catalog.catalog.category

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.jalsania.core.ListItemModel

class LoadCatalogMappedFlow(
    private val source: Flow<PagingData<ListItemModel>>
) : Flow<PagingData<ListItemModel>> {
    override suspend fun collect(collector: FlowCollector<PagingData<ListItemModel>>) {
        source.collect(CatalogPagingMapCollector(collector))
    }
}
