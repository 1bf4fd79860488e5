/*
 * Wraps the FilterItemView it receives in a FilterItemDelete action and passes it to onAction
 * without other processing.
 */
package ru.jalsania.stolichki.ui.manufacturer.compose

import ru.jalsania.stolichki.ui.products.v2.filter_preview.controller.FilterItemView

internal class FilterItemDeleteHandler(val onAction: (ManufacturerAction) -> Unit) : ((FilterItemView) -> Unit) {
    override fun invoke(view: FilterItemView) {
        onAction(ManufacturerAction.FilterItemDelete(view = view))
    }
}
