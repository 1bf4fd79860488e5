/*
 * Runs onFilterStateChanged for filter states stable for 100 ms, cancelling any unfinished run
 * when a newer one arrives.
 */
package ru.jalsania.stolichki.ui.products.v2

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce

private suspend fun SearchProductResultViewModel.subscribeFiltersUpdate() {
    productFilterInteractor.filterStateFlow.debounce(100L).collectLatest(this::onFilterStateChanged)
}
