/*
 * Invoked with a coroutine scope, it pages items from the view model's loadBuyWithProducts source,
 * wraps each ProductVO as a ProductData.Product, and assigns every resulting PagingData to
 * viewModel.state.errorProperty, suspending while collection runs.
 */
package ru.jalsania.stolichki.ui.catalog.details

import android.util.Log
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.map
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

class BuyWithProductsLoader(
    private val viewModel: ProductDetailsInfoViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Pages hold 5 items, at most 20 stay loaded, and the factory asks loadBuyWithProducts for
        // a fresh source each time paging needs one.
        Pager(
            config = PagingConfig(
                pageSize = 5,
                enablePlaceholders = false,
                maxSize = 20
            ),
            pagingSourceFactory = {
                viewModel.loadBuyWithProducts(scope)
            }
        ).flow
            .catch { e ->
                Log.e("PagingError", "Error occurred: ${e.message}")
            }
            .cachedIn(viewModel.viewModelScope)
            .map {
                // Non-ProductVO items pass through unchanged.
                it.map { data ->
                    if (data is ProductVO)
                        ProductData.Product(data, false)
                    else
                        data
                }
            }
            .collectLatest {
                // collectLatest drops unfinished handling of an older snapshot when a newer one
                // arrives.
                viewModel.state.errorProperty.value = it
            }
    }
}
