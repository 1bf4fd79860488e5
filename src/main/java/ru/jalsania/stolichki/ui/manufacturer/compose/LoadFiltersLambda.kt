package ru.jalsania.stolichki.ui.manufacturer.compose

import androidx.paging.map
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import ru.jalsania.stolichki.data.model.product_filters.ProductFiltersMapper
import ru.jalsania.stolichki.ui.products.v2.filter_preview.controller.FilterPreviewInfoView

internal class LoadFiltersLambda(
    val viewModel: ManufacturerV3ViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The selected filters are read once before the update, so every preview item is rebuilt
        // from the same snapshot.
        val filters = viewModel.productFilterInteractor.filterRepository.getSelectedFilters().values.toList()
        val showInfo = viewModel.filterInfoMapper.transformToShow(filters)
        // Replace the filter preview item in the current paging data with the fresh filter info
        viewModel.pagingDataState.update { pagingData ->
            pagingData.map { item ->
                if (item is FilterPreviewInfoView) {
                    val count = showInfo.count
                    // A new view is built rather than the old one changed. Count and show type
                    // come straight from showInfo.
                    FilterPreviewInfoView(count, showInfo.productsShowType, ProductFiltersMapper.transform(showInfo))
                } else {
                    item
                }
            }
        }
    }
}
