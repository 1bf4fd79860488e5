/*
 * Emits a SearchQueryEvent that carries the view model's current searchQuery through sendEvent.
 */
package ru.jalsania.stolichki.ui.products.v2

internal class SearchProductResultViewModelApplyParams1(
    private val viewModel: SearchProductResultViewModel
) {

    suspend operator fun invoke() {
        viewModel.sendEvent(
            SearchProductResultEvent.SearchQueryEvent(
                viewModel.searchQuery
            )
        )
    }
}
