/*
 * After filters stay unchanged for 100 ms, refreshes the cached list and then the jet banners; a
 * newer change cancels that work.
 */
package ru.jalsania.stolichki.ui.catalog.catalog.category

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce

internal suspend fun CatalogViewModel.subscribeFiltersUpdate() {
    productFilterInteractor.filterFlow
        .debounce(100L)
        .collectLatest {
            refreshCachedList()
            updateJetBannersIfNeed()
        }
}
