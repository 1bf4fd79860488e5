package ru.jalsania.stolichki.ui.profile.favorite

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.jalsania.core.ListItemModel

// Flow that applies the pending product event to each paging data of the upstream flow.
class EventTransformFlow(
    val upstream: Flow<PagingData<ListItemModel>>,
    val viewModel: FavoriteProductsViewModel,
) : Flow<PagingData<ListItemModel>> {
    override suspend fun collect(
        collector: FlowCollector<PagingData<ListItemModel>>,
    ) {
        val downstream = collector
        // Each collect opens its own upstream collection; the pending event is looked up per
        // emission, not once per collect.
        upstream.collect(EventTransformCollector(downstream, viewModel))
    }
}
