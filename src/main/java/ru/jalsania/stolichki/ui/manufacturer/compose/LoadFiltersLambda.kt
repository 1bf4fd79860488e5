package ru.jalsania.stolichki.ui.manufacturer.compose

import androidx.paging.map
import kotlinx.coroutines.flow.update
import ru.jalsania.stolichki.data.model.product_filters.ProductFiltersMapper
import ru.jalsania.stolichki.ui.products.v2.filter_preview.controller.FilterPreviewInfoView

internal suspend fun ManufacturerV3ViewModel.loadFilters() {
    run {
        // The selected filters are read once before the update, so every preview item is rebuilt
        // from the same snapshot.
        val filters = productFilterInteractor.filterRepository.getAllFilters().values.toList()
            .filter { it.type != 8388608 }
        val showInfo = filterInfoMapper.transformToShow(filters)
        // A new view is built rather than the old one changed. Count and show type come straight
        // from showInfo. The screen shows it from filterPreviewState.
        val preview = FilterPreviewInfoView(showInfo.count, showInfo.productsShowType, ProductFiltersMapper.transform(showInfo))
        filterPreviewState.value = preview
        // Replace the filter preview item in the current paging data with the fresh filter info
        pagingDataState.update { pagingData ->
            pagingData.map { item ->
                if (item is FilterPreviewInfoView) {
                    preview
                } else {
                    item
                }
            }
        }
    }
}
