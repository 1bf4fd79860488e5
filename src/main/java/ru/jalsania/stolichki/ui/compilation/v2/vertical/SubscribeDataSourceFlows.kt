/*
 * Mirrors the data source's loading flag and price aggregations into view model state; each stage
 * suspends while collecting and returns immediately when dataSource is null.
 */
package ru.jalsania.stolichki.ui.compilation.v2.vertical

import kotlinx.coroutines.flow.collectLatest
import ru.jalsania.model.domain.product.vo.AggregationsVO

internal suspend fun CompilationVerticalV2ViewModel.subscribeDataSourceFlowsStage1() {
    dataSource?.isLoadingFlow?.collectLatest { state.isLoading.setValue(it) }
}

internal suspend fun CompilationVerticalV2ViewModel.subscribeDataSourceFlowsStage2() {
    dataSource?.aggregationsFlow?.collectLatest { result: AggregationsVO ->
        filterPrices = result.prices
    }
}
