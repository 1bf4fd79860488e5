/*
 * Rewrites each paging data emission from productsFlow according to the pending product event,
 * caches the rewritten stream in the view model scope and publishes the latest result to
 * state.sortOrder.
 */
package ru.jalsania.stolichki.ui.compilation.v2.vertical

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.map
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ru.jalsania.stolichki.ui.products.ProductItemViewEvent

internal fun CompilationVerticalV2ViewModel.subscribeCachedList() {
    viewModelScope.launch {
        productsFlow
            .map { data ->
                val event = pendingEvent!!
                when (event) {
                    is ProductItemViewEvent.ChangeProduct -> data.map { applyChangeProduct(event, it) }
                    is ProductItemViewEvent.UpdateFavoritesAndFactCartEvent -> data.map { applyFavoritesAndFactCart(event, it) }
                    else -> data
                }
            }
            .cachedIn(viewModelScope)
            .collectLatest { data ->
                state.sortOrder.setValue(data)
            }
    }
}
