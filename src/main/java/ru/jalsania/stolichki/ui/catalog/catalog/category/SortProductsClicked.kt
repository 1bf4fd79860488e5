/*
 * Opens the sort dialog by packing the result key and the current sort order into a bundle sent as
 * a dialog event.
 */
package ru.jalsania.stolichki.ui.catalog.catalog.category

import androidx.core.os.bundleOf
import ru.jalsania.stolichki.ui.sorting.SortScreen

internal fun CatalogViewModel.sortProductsClicked() {
    // A missing sorting model or order falls back to 0.
    val sorting = sortingInteractor.sortingModel()?.order ?: 0
    val params = SortScreen.Params(
        "catalog_result_sort_products_fragment_result",
        if (sorting == 0) 0 else sorting,
    )
    sendEvent(
        CatalogEvent.SortProductsDialogEvent(
            bundleOf("sorting_params" to params),
        ),
    )
}
