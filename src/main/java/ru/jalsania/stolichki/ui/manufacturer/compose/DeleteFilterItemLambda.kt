/*
 * Removes one applied filter chip on the manufacturer screen when run as a suspend block. It reads
 * the chip from the delete action. For city, pharmacy and price types it calls the interactor's
 * selectFilter with a fixed constant. For list-style types it asks the view model to remove the
 * chip's id under a constant for that type.
 */
package ru.jalsania.stolichki.ui.manufacturer.compose

import kotlinx.coroutines.CoroutineScope
import ru.jalsania.stolichki.ui.products.v2.filter_preview.controller.FilterItemView

internal class DeleteFilterItemLambda(
    val viewModel: ManufacturerV3ViewModel,
    val action: ManufacturerAction
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The action must be a FilterItemDelete; any other subtype makes this cast throw a
        // ClassCastException.
        val filterItemView = (action as ManufacturerAction.FilterItemDelete).filterItemView
        val productFilterInteractor = viewModel.productFilterInteractor
        val filterType = filterItemView.filterType
        val id = filterItemView.id
        when (filterType) {
            FilterItemView.FilterType.CITY -> productFilterInteractor.selectFilter(64)
            FilterItemView.FilterType.PHARMACY -> productFilterInteractor.selectFilter(8)
            FilterItemView.FilterType.PRICE_FROM -> productFilterInteractor.selectFilter(32)
            FilterItemView.FilterType.PRICE_TO -> productFilterInteractor.selectFilter(16)
            // Only these six types pass the chip's id with their constant; unlisted types reach
            // the else branch and do nothing.
            FilterItemView.FilterType.MANUFACTURER_LINE -> viewModel.removeSelectableItem(id, 16777216)
            FilterItemView.FilterType.CATEGORY -> viewModel.removeSelectableItem(id, 33554432)
            FilterItemView.FilterType.FORM -> viewModel.removeSelectableItem(id, 67108864)
            FilterItemView.FilterType.DOSAGE -> viewModel.removeSelectableItem(id, 134217728)
            FilterItemView.FilterType.QUANTITY -> viewModel.removeSelectableItem(id, 268435456)
            FilterItemView.FilterType.PACKAGING -> viewModel.removeSelectableItem(id, 536870912)
            else -> Unit
        }
    }
}
