package ru.jalsania.stolichki.ui.compilation.v2.vertical

import kotlinx.coroutines.flow.collectLatest
import ru.jalsania.model.domain.product.vo.AggregationsVO

internal suspend fun CompilationVerticalV2ViewModel.subscribeDataSourceFlows() {
    // Returns at once when dataSource or its flow is null; otherwise suspends while collecting.
    dataSource?.aggregationsFlow?.collectLatest { result: AggregationsVO ->
        aggregations = result.aggregations
    }
}
