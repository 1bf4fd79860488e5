/*
 * Asks the view model to navigate to the catalog root by sending NavigateToCatalogRoot.
 */
package ru.jalsania.stolichki.ui.products.v2

internal class SearchProductResultViewModelCatalogBtnClicked1(
    private val viewModel: SearchProductResultViewModel
) {

    suspend operator fun invoke() {
        viewModel.sendEvent(SearchProductResultEvent.NavigateToCatalogRoot)
    }
}
