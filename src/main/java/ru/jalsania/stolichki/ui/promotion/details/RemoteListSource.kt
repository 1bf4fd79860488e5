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
            sortingInteractor.getSortOrder(),
            CompilationType.ParticipatingInSaleAdv(),
            "",
            params.promotionId.toInt(),
            productInteractor,
            cartInteractor,
            favoriteProductInteractor,
            productFilterInteractor,
            promotionInteractor,
            6
        ).also { dataSource ->
            // Keeps the view model's aggregations in sync with the data source
            this@createRemoteListSource.launch {
                // The filters screen opens with the price range of the promotion's products.
                dataSource.aggregationsFlow.collectLatest {
                    filterPrices = it.prices
                }
            }
        }
    }
}
