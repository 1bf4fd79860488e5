package ru.jalsania.stolichki.ui.products.v2

import kotlinx.coroutines.flow.collectLatest

/**
 * Action to subscribe to paging data source flows.
 * Publishes the data source's items to the state, or an empty list
 * while any of the listed filter keys is present.
 */
private class SubscribeDataSourceFlowsAction(
    private val viewModel: SearchProductResultViewModel,
) {
    suspend fun execute() {
        with(viewModel.dataSource) {
            // collectLatest abandons an unfinished publish when a newer item list arrives.
            itemsFlow.collectLatest { data ->
                val filterInteractor = viewModel.productFilterInteractor
                // If any of these filter keys is selected, an empty list is published instead of
                // the data source's items. selectedFilters() is read again on every emission.
                if (!filterInteractor.repository.selectedFilters().containsKey(8388608) &&
                    !filterInteractor.repository.selectedFilters().containsKey(16777216) &&
                    !filterInteractor.repository.selectedFilters().containsKey(33554432) &&
                    !filterInteractor.repository.selectedFilters().containsKey(67108864) &&
                    !filterInteractor.repository.selectedFilters().containsKey(134217728) &&
                    !filterInteractor.repository.selectedFilters().containsKey(268435456) &&
                    !filterInteractor.repository.selectedFilters().containsKey(536870912)
                ) {
                    viewModel.state.productType.publish(data)
                } else {
                    viewModel.state.productType.publish(emptyList())
                }
            }
        }
    }
}
