package ru.jalsania.stolichki.ui.compilation.v2.vertical

import kotlinx.coroutines.flow.collectLatest
import ru.jalsania.model.data.local.entity.filter.FilterState

internal suspend fun CompilationVerticalV2ViewModel.subscribeFiltersUpdate() {
    filterStore.filterState
        .collectLatest { filterState: FilterState ->
            loadFilters()
            // Signals only after loadFilters finishes; a newer filter state cancels both.
            _filtersUpdates.tryEmit(Unit)
        }
}
