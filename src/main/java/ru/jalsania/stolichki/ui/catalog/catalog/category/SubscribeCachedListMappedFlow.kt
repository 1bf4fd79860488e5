/*
 * Re-emits each paging snapshot from the source, first patching every item with the view model's
 * pending event when it is a product change or a favorites-and-cart update.
 */
package ru.jalsania.stolichki.ui.catalog.catalog.category

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.jalsania.core.ListItemModel
import ru.jalsania.stolichki.ui.products.ProductItemViewEvent

class SubscribeCachedListMappedFlow(
    private val source: Flow<PagingData<ListItemModel>>,
    private val viewModel: CatalogViewModel,
) : Flow<PagingData<ListItemModel>> {

    override suspend fun collect(collector: FlowCollector<PagingData<ListItemModel>>) {
        // pendingEvent is read again for each snapshot, so a change to it affects only later
        // snapshots; null and other event types pass the snapshot through unchanged.
        source.collect { paging ->
            val mapped = when (val pending = viewModel.pendingEvent) {
                is ProductItemViewEvent.ChangeProduct -> {
                    // The with block makes the view model the receiver needed to resolve
                    // applyEvents on each item.
                    with(viewModel) { paging.map { it.applyEvents(pending) } }
                }

                is ProductItemViewEvent.UpdateFavoritesAndFactCartEvent -> {
                    with(viewModel) { paging.map { it.applyEvents(pending) } }
                }

                else -> paging
            }
            collector.emit(mapped)
        }
    }
}
