/*
 * Packs the current sort order into dialog parameters and emits an event that asks the screen to
 * open the sort dialog.
 */
package ru.jalsania.stolichki.ui.manufacturer.compose

import androidx.core.os.bundleOf
import ru.jalsania.stolichki.ui.sorting.SortScreen

internal suspend fun ManufacturerV3ViewModel.sortProducts() {
    // If no sorting model is stored, the order is 0.
    val sortingType = sortingInteractor.sortingModel()?.order ?: 0
    val bundle = bundleOf(
        "sorting_params" to SortScreen.Params(
            requestKey = "manufacturer_sort_products_fragment_result",
            sortingType = sortingType
        )
    )
    emitEvent(ManufacturersEvent.SortProductsDialogEvent(bundle))
}
