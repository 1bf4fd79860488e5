package ru.jalsania.stolichki.ui.products.v2

import ru.jalsania.stolichki.ui.products.v2.filter_preview.controller.FilterItemView
import ru.jalsania.stolichki.ui.products.v2.filter_preview.controller.FilterItemView.FilterType.*

class FilterItemClickAction(
    private val fragment: SearchProductResultV2Fragment
) : (FilterItemView) -> Unit {

    // Single-value filters clear their flag alone; multi-value filters remove only the tapped
    // entry by id.
    override fun invoke(filterItem: FilterItemView) {
        val viewModel = fragment.viewModel
        val interactor = viewModel.productFilterInteractor
        val resId = filterItem.id

        // The numbers are the filter bit flags
        when (filterItem.filterType) {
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

            // resId picks which of several selected values under this flag to drop.
            MANUFACTURER -> {
                viewModel.removeFilterItem(
                    filter = 8388608,
                    id = resId
                )
            }

            MANUFACTURER_LINE -> {
                viewModel.removeFilterItem(
                    filter = 16777216,
                    id = resId
                )
            }

            CATEGORY -> {
                viewModel.removeFilterItem(
                    filter = 33554432,
                    id = resId
                )
            }

            FORM -> {
                viewModel.removeFilterItem(
                    filter = 67108864,
                    id = resId
                )
            }

            DOSAGE -> {
                viewModel.removeFilterItem(
                    filter = 134217728,
                    id = resId
                )
            }

            QUANTITY -> {
                viewModel.removeFilterItem(
                    filter = 268435456,
                    id = resId
                )
            }

            PACKAGING -> {
                viewModel.removeFilterItem(
                    filter = 536870912,
                    id = resId
                )
            }

            else -> Unit
        }
    }
}
