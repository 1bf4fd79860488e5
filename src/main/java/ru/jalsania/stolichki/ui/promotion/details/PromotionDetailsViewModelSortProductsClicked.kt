/*
 * Opens the sort dialog with the current sorting order preselected, and passes the dialog
 * parameters in a bundle under a fixed key.
 */
package ru.jalsania.stolichki.ui.promotion.details

import androidx.core.os.bundleOf
import ru.jalsania.stolichki.ui.sorting.SortScreen

internal suspend fun PromotionDetailsViewModel.sortProductsClicked() {
    // A missing sorting model, or one with no order, gives 0.
    val sortingType = (sortingInteractor.sortingModel()?.order ?: 0)
        .let { id ->
            id.takeIf { it != 0 } ?: 0
        }
    val sortScreenParams = SortScreen.Params(
        "sort_products_fragment_result",
        sortingType
    )
    events.send(
        PromotionDetailsEvent.SortProductsDialogEvent(
            bundleOf(
                "sorting_params" to sortScreenParams
            )
        )
    )
}
