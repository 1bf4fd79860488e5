/*
 * Turns the view model's search query and sort refresh signals into paged data and writes each
 * paging snapshot into the view model's state. Each new input starts a fresh Pager whose source
 * comes from DataSourceFactory with the same scope. The load call suspends for as long as this
 * collection runs.
 */
package ru.jalsania.stolichki.ui.manufacturer.v2

import android.util.Log
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.map
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
internal class ManufacturersLoader(
    private val viewModel: ManufacturerV2ViewModel
) {

    /**
     * combine waits for both flows to emit once, and a sortRefresh emission re-emits the current
     * query, so a re-sort reloads even with unchanged text.
     */
    suspend fun load(
        scope: CoroutineScope
    ) = combine(
        viewModel.searchQuery,
        viewModel.sortRefresh
    ) { query, _ -> query }
        .debounce(1000L)
        .flatMapLatest {
            // flatMapLatest cancels the previous pager, and catch only logs errors and ends that
            // pager's flow.
            Pager(
                config = PagingConfig(
                    pageSize = 10,
                    enablePlaceholders = false,
                    maxSize = 100
                ),
                pagingSourceFactory = DataSourceFactory(viewModel, scope)
            ).flow
                .catch { error ->
                    Log.e("PagingError", "Error occurred: ${error.message}")
                }
        }
        .cachedIn(scope)
        .map {
            // Product items get wrapped in ProductData.Product; other items pass through
            // unchanged.
            it.map { data -> if (data is ProductVO) ProductData.Product(data, false) else data }
        }
        .collectLatest {
            viewModel.state.manufacturerProperty.setValue(it)
        }

}
