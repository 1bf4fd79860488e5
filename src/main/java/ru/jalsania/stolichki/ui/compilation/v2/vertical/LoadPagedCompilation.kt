/*
 * Builds the paged compilation list and pushes each PagingData snapshot into state.sortOrder; the
 * call suspends while collecting.
 */
package ru.jalsania.stolichki.ui.compilation.v2.vertical

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.map
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
suspend fun CompilationVerticalV2ViewModel.loadPagedCompilation() {
    // combine emits only after both searchQuery and filtersUpdate have emitted; the filter value
    // is discarded, so filter changes just reload the current query after a 1000 ms quiet period.
    searchQuery
        .combine(filtersUpdate) { key, _ -> key }
        .debounce(1000L)
        .flatMapLatest { query ->
            Pager(PagingConfig(pageSize = 5, enablePlaceholders = false, maxSize = 20)) {
                // flatMapLatest cancels the previous Pager, and catch swallows its errors so
                // collection continues.
                createPagingSource()
            }.flow.catch { }
        }
        .cachedIn(viewModelScope)
        .map { it.map(::mapListItem) }
        .collectLatest { data ->
            state.sortOrder.setValue(data)
        }
}
