/*
 * Reloads the filters and then refreshes the list each time the product filters stay unchanged for
 * 100 ms.
 */
package ru.jalsania.stolichki.ui.manufacturer.compose

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce

/**
 * Подписывает на обновление фильтров
 */
@OptIn(FlowPreview::class)
internal suspend fun CoroutineScope.subscribeFiltersUpdate(viewModel: ManufacturerV3ViewModel) {
    viewModel.productFilterInteractor.filterFlow
        .debounce(100L)
        .collectLatest {
            viewModel.loadFilters()
            viewModel.emitRefresh()
        }
}
