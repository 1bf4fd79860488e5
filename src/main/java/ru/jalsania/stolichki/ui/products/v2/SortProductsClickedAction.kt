/*
 * Reads the current sort order, packs it with a fixed string into SortScreen params inside a
 * bundle, and sends the view model a sort dialog event carrying that bundle.
 */
package ru.jalsania.stolichki.ui.products.v2

import androidx.core.os.bundleOf
import ru.jalsania.stolichki.ui.sorting.SortScreen

/**
 * Action to handle sort products button click.
 * Opens the sorting dialog with current sort settings.
 */
internal class SortProductsClickedAction(
    private val viewModel: SearchProductResultViewModel
) {
    suspend fun execute() {
        // A missing sorting model or order becomes 0, and any other value passes through
        // unchanged, so order 3 stays 3 and 0 stays 0.
        val sorting =
            (viewModel.sortingInteractor.sortingModel()?.order ?: 0).let { productSorting ->
                if (productSorting == 0) {
                    0
                } else {
                    productSorting
                }
            }
        val params = SortScreen.Params(
            "search_product_result_sort_products_fragment_result",
            sorting
        )
        val args = bundleOf(
            "sorting_params" to params
        )
        viewModel.sendEvent(
            SearchProductResultEvent.SortProductsDialogEvent(
                args
            )
        )
    }
}
