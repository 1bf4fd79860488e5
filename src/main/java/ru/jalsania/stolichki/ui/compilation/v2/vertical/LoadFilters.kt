package ru.jalsania.stolichki.ui.compilation.v2.vertical

import ru.jalsania.stolichki.data.model.product_filters.ProductFiltersMapper
import ru.jalsania.stolichki.ui.products.v2.filter_preview.controller.FilterPreviewInfoView

/**
 * Replaces the whole products list with a single preview built from every cached filter; nothing
 * is appended.
 */
suspend fun CompilationVerticalV2ViewModel.loadFilters() {
    filters
        .cache
        .getAll()
        .values
        .toList()
        .let { filters -> filterShowMapper.transformToShow(filters) }
        .let { filterShow ->
            (state as CompilationVerticalV2State).products.set(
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
