/*
 * Applies pending product events to pagingDataFlow, caches the result in viewModelScope and hands
 * the latest snapshot to CatalogPagingCollector.
 */
package ru.jalsania.stolichki.ui.catalog.catalog.category

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CatalogViewModel.subscribeCachedList() {
    SubscribeCachedListMappedFlow(pagingDataFlow, this)
        .cachedIn(viewModelScope)
        .collectLatest(CatalogPagingCollector(this))
}
