/*
 * Turns a tap on a filter chip into a view model call, chosen by the chip's filter type. The city,
 * pharmacy and price-from and price-to filters call selectFilter on the product filter interactor
 * with a constant only. Manufacturer, line, category, form, dosage, quantity and packaging call
 * removeFilterItem with a filter constant and the tapped chip's id, so the tap acts on that one
 * value.
 */
package ru.jalsania.stolichki.ui.products.v2

import ru.jalsania.stolichki.ui.products.v2.filter_preview.controller.FilterItemView
import ru.jalsania.stolichki.ui.products.v2.filter_preview.controller.FilterItemView.FilterType.*

class FilterItemClickAction(
    private val fragment: SearchProductResultV2Fragment
) : (FilterItemView) -> Unit {

    override fun invoke(filterItem: FilterItemView) {
        val viewModel = fragment.viewModel
        val interactor = viewModel.productFilterInteractor
        // Only the removeFilterItem branches use the chip id.
        val resId = filterItem.id

        // The numbers are the filter bit flags
        when (filterItem.filterType) {
            // In these four branches the chip's id is ignored, so which chip of that type was
            // tapped makes no difference.
            CITY -> {
                interactor.selectFilter(64)
            }

            PHARMACY -> {
                interactor.selectFilter(8)
            }

            PRICE_FROM -> {
                interactor.selectFilter(32)
            }

            PRICE_TO -> {
                interactor.selectFilter(16)
            }

            // From here through PACKAGING, the chip id is passed as itemId. This lets one value,
            // such as a single manufacturer, be removed while others of the same filter stay.
            MANUFACTURER -> {
                viewModel.removeFilterItem(
                    filterId = 8388608,
                    itemId = resId
                )
            }

            MANUFACTURER_LINE -> {
                viewModel.removeFilterItem(
                    filterId = 16777216,
                    itemId = resId
                )
            }

            CATEGORY -> {
                viewModel.removeFilterItem(
                    filterId = 33554432,
                    itemId = resId
                )
            }

            FORM -> {
                viewModel.removeFilterItem(
                    filterId = 67108864,
                    itemId = resId
                )
            }

            DOSAGE -> {
                viewModel.removeFilterItem(
                    filterId = 134217728,
                    itemId = resId
                )
            }

            QUANTITY -> {
                viewModel.removeFilterItem(
                    filterId = 268435456,
                    itemId = resId
                )
            }

            // Any filter type not listed falls to the else branch and does nothing.
            PACKAGING -> {
                viewModel.removeFilterItem(
                    filterId = 536870912,
                    itemId = resId
                )
            }

            else -> Unit
        }
    }
}
