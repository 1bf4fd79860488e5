/*
 * Builds the paged product list for search results. An emission of the search query or a reload
 * event, after one second with no further emission, starts a new Pager. Whenever that Pager
 * creates a data source, the item list is cleared and the source takes the current query, sort
 * order, price range and filter flag. The three subscription jobs of the previous source are then
 * cancelled and relaunched on the given scope. Product items are wrapped as ProductData.Product,
 * and pages are cached in the scope and written to state.
 */
package ru.jalsania.stolichki.ui.products.v2

import android.util.Log
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.map
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ru.jalsania.core.ListItemModel
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.stolichki.domain.product.datasource.paging3.ProductsPaging3DataSource
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun SearchProductResultViewModel.getProducts(scope: CoroutineScope) {
    // Only the paging source factory reads and replaces this list, so each new source can cancel
    // the jobs of the one before it.
    var dataSourceJobs: List<Job> = emptyList()
    // Either flow emitting restarts the chain, and debounce drops bursts, so typing three letters
    // quickly builds one pager, not three.
    combine(
        searchQueryFlow,
        reloadEvents,
        ::combineProducts,
    ).debounce(1000L)
        .flatMapLatest {
            // flatMapLatest cancels the previous pager's flow as soon as a newer combined value
            // arrives.
            Pager(
                config = PagingConfig(
                    pageSize = 10,
                    enablePlaceholders = false,
                    maxSize = 100
                ),
                pagingSourceFactory = {
                    // Every new data source starts from an empty item list
                    state.productItems.set(emptyList())
                    ProductsPaging3DataSource(
                        productInteractor,
                        cartInteractor,
                        authInteractor,
                        promotionInteractor,
                        productFilterInteractor,
                        filterInfoMapper
                    ).also {
                        dataSource = it
                        it.searchQuery = searchQueryFlow.value
                        it.sortKey = sortingInteractor.getSortOrder()
                        it.minPrice = filterPriceFrom.toLong()
                        it.filtersApplied = resetSearchOnCreate
                        it.maxPrice = filterPriceTo.toLong()
                        // Cancelling first stops subscriptions of an older source from running
                        // alongside the new one.
                        dataSourceJobs.forEach { job -> job.cancel() }
                        dataSourceJobs = listOf(
                            scope.launch { subscribeDataSourceFlows() },
                            scope.launch { SubscribeDataSourceFlowsAction(this@getProducts).execute() },
                            scope.launch { collectProductEvents(this@getProducts) }
                        )
                    }
                }
            ).flow.catch { e ->
                Log.e("PagingError", "Error occurred: ${e.message}")
            }
        }
        .map { pagingData ->
            pagingData.map<ListItemModel, ListItemModel> { item ->
                if (item is ProductVO) {
                    ProductData.Product(item, false)
                } else {
                    item
                }
            }
        }
        .cachedIn(scope)
        .collectLatest {
            // Loading is true only for an empty query with category filters present; query "" with
            // two filters gives true, query "a" gives false.
            state.selectedPharmacy.set(it)
            state.isLoading.set(
                searchQueryFlow.value.isEmpty() &&
                        state.categoryFilters.valueOrDefault(emptyList()).isNotEmpty()
            )
        }
}
