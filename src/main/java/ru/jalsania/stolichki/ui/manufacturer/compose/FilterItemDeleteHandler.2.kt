/*
 * Wraps each FilterItemView it is called with in a FilterItemDelete action and forwards that
 * action to onAction unchanged.
 */
package ru.jalsania.stolichki.ui.manufacturer.compose

import ru.jalsania.stolichki.ui.products.v2.filter_preview.controller.FilterItemView

private class FilterItemDeleteHandler(
    val onAction: (ManufacturerAction) -> Unit,
) : (FilterItemView) -> Unit {

    override fun invoke(filterItem: FilterItemView) {
        onAction(ManufacturerAction.FilterItemDelete(filterItem))
    }
}
