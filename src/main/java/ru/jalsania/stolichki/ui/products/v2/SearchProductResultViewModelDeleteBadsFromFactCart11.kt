/*
 * Sets the screen's loading state to Transparent through the view model's state holder.
 */
package ru.jalsania.stolichki.ui.products.v2

import ru.jalsania.core.base.LoadingState

internal class SearchProductResultViewModelDeleteBadsFromFactCart11(
    private val viewModel: SearchProductResultViewModel
) {

    suspend operator fun invoke() {
        viewModel.state.loadingState.setValue(LoadingState.Transparent)
    }
}
