/*
 * Builds the catalog paging stream: waits for the cached list to settle, turns the latest value
 * into paging data through CatalogLoadTransform, caches it in the given scope and pushes each
 * result into pagingDataFlow.
 */
package ru.jalsania.stolichki.ui.catalog.catalog.category

import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.transformLatest

internal suspend fun CatalogViewModel.loadCatalog(scope: CoroutineScope) {
    // With a single source, combine just passes its value through, and debounce drops values
    // replaced within one second.
    val debounced = combine(cachedListFlow) { values -> values.first() }
        .debounce(1000L)

    // A newer value cancels the transform still running for the previous one.
    val mapped = debounced.transformLatest(CatalogLoadTransform(this, scope))

    // Paging data is cached in the scope of the collecting coroutine
    val cached = mapped.cachedIn(scope)

    LoadCatalogMappedFlow(cached).collectLatest { paging ->
        pagingDataFlow.emit(paging)
    }
}
