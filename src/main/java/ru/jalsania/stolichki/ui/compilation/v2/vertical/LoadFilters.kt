/*
 * Reads every stored filter from the filter repository, condenses them through filterInfoMapper,
 * and publishes one FilterPreviewInfoView as the only entry of state.products.
 */
package ru.jalsania.stolichki.ui.compilation.v2.vertical

import ru.jalsania.stolichki.data.model.product_filters.ProductFiltersMapper
import ru.jalsania.stolichki.ui.products.v2.filter_preview.controller.FilterPreviewInfoView

suspend fun CompilationVerticalV2ViewModel.loadFilters() {
    // The repository map's keys are dropped; only its values, in map iteration order, reach
    // transformToShow.
    productFilterInteractor.filterRepository
        .getAllFilters()
        .values
        .toList()
        .let { filters -> filterInfoMapper.transformToShow(filters) }
        .let { filterShow ->
            state.products.setValue(
                listOf(
                    FilterPreviewInfoView(
                        filterShow.count,
                        filterShow.productsShowType,
                        ProductFiltersMapper.transform(filterShow)
                    )
                )
            )
        }
}
