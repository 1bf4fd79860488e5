package ru.jalsania.stolichki.ui.promotion.details

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.jalsania.stolichki.data.local.entity.v2.CompilationType
import ru.jalsania.stolichki.ui.compilation.Paging3CompilationDataSource

/**
 * The aggregations collector runs in the receiver scope, so it lives as long as that scope.
 */
fun CoroutineScope.createRemoteListSource(viewModel: PromotionDetailsViewModel): Paging3CompilationDataSource {
    return with(viewModel) {
        Paging3CompilationDataSource(
            sourceProvider.get(),
            CompilationType.ParticipatingInSaleAdv(),
            "",
            promotion.id.toInt(),
            analyticsV2Interactor,
            locationAnalyticsV2Interactor,
            factCartV2Interactor,
            filtersV2Interactor,
            compilationsV2Interactor
        ).also { dataSource ->
            // Keeps the view model's aggregations in sync with the data source
            this@createRemoteListSource.launch {
                // When aggregationsFlow is null nothing is collected and aggregations keeps its
                // previous value.
                dataSource.aggregationsFlow?.collectLatest {
                    aggregations = it.aggregations
                }
            }
        }
    }
}
