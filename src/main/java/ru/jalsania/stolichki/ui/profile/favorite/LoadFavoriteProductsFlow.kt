package ru.jalsania.stolichki.ui.profile.favorite

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.jalsania.core.ListItemModel

// Flow that maps each paging data emitted by the upstream flow.
class LoadFavoriteProductsFlow(
    val upstream: Flow<PagingData<ListItemModel>>,
) : Flow<PagingData<ListItemModel>> {
    override suspend fun collect(
        collector: FlowCollector<PagingData<ListItemModel>>,
    ) {
        val downstream = collector
        // Each collect starts a fresh upstream collection; T is inferred as
        // PagingData<ListItemModel>, keeping the collector's cast valid.
        upstream.collect(LoadFavoriteProductsCollector(downstream))
    }
}
