/*
 * Clears the manufacturer screen's filters through the interactor, then emits a refresh once they
 * are cleared.
 */
package ru.jalsania.stolichki.ui.manufacturer.compose

import kotlinx.coroutines.CoroutineScope

internal class ResetFiltersLambda(
    val viewModel: ManufacturerV3ViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val productFilterInteractor = viewModel.productFilterInteractor
        // The city filter is reset only when the selected id under key 64 is not 1; otherwise it
        // stays as it is.
        if (productFilterInteractor.filterRepository.getSelectedId(64) != 1L) {
            viewModel.resetCityFilter()
        }
        productFilterInteractor.selectFilter(8)
        productFilterInteractor.selectFilter(32)
        productFilterInteractor.selectFilter(16)
        productFilterInteractor.selectFilter(32)
        productFilterInteractor.selectFilter(16)
        viewModel.emitRefresh()
    }
}
