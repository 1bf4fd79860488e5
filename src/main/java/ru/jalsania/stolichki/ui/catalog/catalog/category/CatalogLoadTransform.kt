/*
 * For each Unit signal it receives, this marks the catalog as loading, builds a fresh Pager and
 * forwards that pager's PagingData to the collector. The pager's factory creates a
 * CatalogDataSource from the view model's interactors and category. It applies the saved sort
 * order, starts a job that copies aggregation price bounds into viewModel.filterPrices, and stores
 * the source on the view model.
 */
package ru.jalsania.stolichki.ui.catalog.catalog.category

import android.util.Log
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import ru.jalsania.core.ListItemModel
import ru.jalsania.core.base.LoadingState
import ru.jalsania.model.domain.product.vo.FilterPricesVO
import ru.jalsania.stolichki.domain.catalog.CatalogDataSource

internal class CatalogLoadTransform(
    private val viewModel: CatalogViewModel,
    private val scope: CoroutineScope
) : suspend (FlowCollector<PagingData<ListItemModel>>, Unit) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<PagingData<ListItemModel>>,
        unit: Unit
    ) {
        // The loading state is set before any page is requested. CatalogPagingCollector in this
        // package is what sets it back to None, when page data arrives.
        viewModel.state.loadingState.set(LoadingState.Loading)

        // Paging calls the factory again on every invalidation, so viewModel.catalogDataSource
        // always holds the newest source. With pageSize 10 and the default prefetch distance of
        // 10, maxSize 100 meets the 10 + 2×10 = 30 minimum, and at most about ten pages stay
        // loaded.
        val pager = Pager(
            config = PagingConfig(
                pageSize = 10,
                enablePlaceholders = false,
                maxSize = 100
            ),
            pagingSourceFactory = {
                val dataSource =
                    CatalogDataSource(
                        rootCategory = viewModel.params.category,
                        catalogInteractor = viewModel.catalogInteractor,
                        produtInteractor = viewModel.productInteractor,
                        cartInteractor = viewModel.cartInteractor,
                        authInteractor = viewModel.authorizationInteractor,
                        productFilterInteractor = viewModel.productFilterInteractor,
                        promotionInteractor = viewModel.promotionInteractor,
                        filterInfoMapper = viewModel.filterInfoMapper,
                    ).apply {
                        // Устанавливаем начальный порядок сортировки
                        sortOrder = viewModel.sortingInteractor.getSortOrder()
                    }
                // Подписываемся на агрегации для обновления фильтров
                scope.launch {
                    // This job runs in the supplied scope, not in the pager's flow. collectLatest
                    // cancels a handler still running when a newer aggregation arrives, so the
                    // last value wins.
                    dataSource.aggregationsFlow.collectLatest { agg ->
                        viewModel.filterPrices =
                            FilterPricesVO(agg.prices.minPrice, agg.prices.maxPrice)
                    }
                }
                viewModel.catalogDataSource = dataSource
                dataSource
            }
        )

        // emitAll suspends until the pager flow ends. catch logs the error and completes the flow
        // without rethrowing, so downstream sees normal completion instead of an exception.
        collector.emitAll(pager.flow
            .catch { e ->
                Log.e("PagingError", "Error occurred: ${e.message}")
            })
    }
}
