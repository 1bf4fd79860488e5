/*
 * Sets the view model's loading state to LoadingState.Transparent and changes nothing else.
 */
package ru.jalsania.stolichki.ui.manufacturer.v2

import ru.jalsania.core.base.LoadingState

suspend fun showTransparentLoading(manufacturerViewModel: ManufacturerV2ViewModel) {
    manufacturerViewModel.state.loadingState.set(
        LoadingState.Transparent
    )
}
