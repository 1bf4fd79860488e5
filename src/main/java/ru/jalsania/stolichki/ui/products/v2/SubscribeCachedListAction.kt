/*
 * Takes the view model's paging flow and maps each emitted page with the view model's last item
 * view event. It caches the result in the view model scope and publishes the latest page to
 * state.selectedPharmacy. execute suspends for as long as collection runs.
 */
package ru.jalsania.stolichki.ui.products.v2

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import ru.jalsania.core.ListItemModel
import ru.jalsania.stolichki.ui.products.ProductItemViewEvent

/**
 * Action to subscribe to cached paging list flow.
 * Applies the last item view event to every page and publishes it to the state.
 */
private class SubscribeCachedListAction(
    private val viewModel: SearchProductResultViewModel,
) {
    suspend fun execute() {
        // collectLatest drops an unfinished publish of an older page as soon as a newer page
        // arrives.
        viewModel.pagingDataFlow.pagingDataWithEventFlow
            .cachedIn(viewModel.viewModelScope)
            .collectLatest { items ->
                viewModel.state.selectedPharmacy.publish(items)
            }
    }

    /**
     * The event is read again for every page. ChangeProduct and UpdateFavoritesAndFactCartEvent
     * map each item, and any other event leaves the page unchanged.
     */
    private val Flow<PagingData<ListItemModel>>.pagingDataWithEventFlow: Flow<PagingData<ListItemModel>>
        get() = object : Flow<PagingData<ListItemModel>> {
            override suspend fun collect(collector: FlowCollector<PagingData<ListItemModel>>) {
                this@pagingDataWithEventFlow.collect {
                    // lastItemViewEvent must be non-null when a page arrives, since the !! throws
                    // and ends collection.
                    collector.emit(
                        when (val event = viewModel.lastItemViewEvent!!) {
                            is ProductItemViewEvent.ChangeProduct -> {
                                it.map(applyChangeProductEvent(event))
                            }

                            is ProductItemViewEvent.UpdateFavoritesAndFactCartEvent -> {
                                it.map(applyFavoritesAndFactCartEvent(event))
                            }

                            else -> it

                        }
                    )
                }
            }
        }
}
