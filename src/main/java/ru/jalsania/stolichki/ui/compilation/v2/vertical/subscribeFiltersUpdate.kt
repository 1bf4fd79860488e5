/*
 * Reloads filters, then signals filtersUpdate, on each filter-flow emission; a reload still
 * running is cancelled when newer filters arrive.
 */
package ru.jalsania.stolichki.ui.compilation.v2.vertical

import kotlinx.coroutines.flow.collectLatest

internal suspend fun CompilationVerticalV2ViewModel.subscribeFiltersUpdate() {
    productFilterInteractor.filterFlow
        .collectLatest {
            loadFilters()
            filtersUpdate.tryEmit(Unit)
        }
}
