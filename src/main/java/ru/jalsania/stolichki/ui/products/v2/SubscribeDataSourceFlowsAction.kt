package ru.jalsania.stolichki.ui.products.v2

import ru.jalsania.model.data.local.entity.filter.item.FilterItem
import kotlinx.coroutines.flow.collectLatest

/**
 * Action to subscribe to paging data source flows.
 * Publishes the data source's items to the state, or an empty list
 * while any of the listed filter keys is present.
 */
internal class SubscribeDataSourceFlowsAction(
    private val viewModel: SearchProductResultViewModel,
) {
    suspend fun execute() {
        with(viewModel.dataSource) {
            // collectLatest abandons an unfinished publish when a newer item list arrives.
            itemsFlow.collectLatest { data ->
                val filterInteractor = viewModel.productFilterInteractor
                // If any of these filter keys is selected, an empty list is published instead of
                // the data source's items. the filters are read again on every emission.
                if (!filterInteractor.filterRepository.getAllFilters().containsKey(8388608) &&
                    !filterInteractor.filterRepository.getAllFilters().containsKey(16777216) &&
                    !filterInteractor.filterRepository.getAllFilters().containsKey(33554432) &&
                    !filterInteractor.filterRepository.getAllFilters().containsKey(67108864) &&
                    !filterInteractor.filterRepository.getAllFilters().containsKey(134217728) &&
                    !filterInteractor.filterRepository.getAllFilters().containsKey(268435456) &&
                    !filterInteractor.filterRepository.getAllFilters().containsKey(536870912)
                ) {
                    viewModel.state.productType.set(data)
                } else {
                    viewModel.state.productType.set(emptyList<FilterItem>())
                }
            }
        }
    }
}
