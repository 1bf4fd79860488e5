/*
 * Starts two separate collectors, each passing a paged list flow through the current view events,
 * caching it in the view model scope and writing the results into state.
 */
package ru.jalsania.stolichki.ui.catalog.details

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Подписка на изменения кэшированных списков
 */
internal fun ProductDetailsInfoViewModel.subscribeCachedList() {
    viewModelScope.launch {
        // viewEvent must be non-null whenever a list arrives, or the map step throws.
        mainListFlow
            .map { it.applyViewEvents(viewEvent!!) }
            .cachedIn(viewModelScope)
            .collectLatest {
                // collectLatest cancels an unfinished update once a newer list arrives.
                state.imageProperty.update(it)
            }
    }
    viewModelScope.launch {
        secondaryListFlow
            .map { it.applyViewEvents(viewEvent!!) }
            .cachedIn(viewModelScope)
            .collectLatest {
                state.errorProperty.update(it)
            }
    }
}
