/*
 * Rebuilds the filter preview from all stored filters and publishes it in the view model state as
 * a one-item list.
 */
package ru.jalsania.stolichki.ui.products.v2

import ru.jalsania.stolichki.data.model.product_filters.ProductFiltersMapper
import ru.jalsania.stolichki.ui.products.v2.filter_preview.controller.FilterPreviewInfoView

internal fun SearchProductResultViewModel.loadFilters() {
    // Map keys are dropped, so only the filter values reach the mapper.
    val filters = productFilterInteractor.filterRepository.getAllFilters().values.toList()
    val filterInfo = filterInfoMapper.transformToShow(filters)
    state.removalConfirmation.set(
        listOf(
            FilterPreviewInfoView(
                count = filterInfo.count,
                productsShowType = filterInfo.productsShowType,
                filters = ProductFiltersMapper.transform(filterInfo)
            )
        )
    )
}
