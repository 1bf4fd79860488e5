/*
 * Feeds one PagingData into the fragment's productsAdapter and keeps the similarCompilationDw
 * views in step with it. Their visibility is refreshed on each page update during submitData and
 * once more after it returns.
 */
package ru.jalsania.stolichki.ui.catalog.details

import androidx.core.view.isVisible
import androidx.paging.PagingData
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.jalsania.core.ListItemModel
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

internal class SimilarProductsPagingCollector(private val fragment: ProductDetailsInfoFragment, private val data: PagingData<ListItemModel>) {

    suspend fun collect() {
        coroutineScope {
            val pagesJob = launch {
                fragment.productsAdapter?.onPagesUpdatedFlow?.onEach { updateVisibility() }?.collect()
            }
            fragment.productsAdapter?.submitData(data)
            // coroutineScope waits for its children, so the page-watching job must be cancelled
            // once submitData returns, or collect would never finish.
            pagesJob.cancel()
        }
        updateVisibility()
    }

    /**
     * For example, a snapshot of [product, LoadingProduct] gives true and shows both views, while
     * an empty snapshot or a null adapter gives false and hides them.
     */
    private fun updateVisibility() {
        val hasLoaderItem = fragment.productsAdapter?.snapshot()
            ?.takeIf { it.isNotEmpty() }
            ?.any { it is ProductData.LoadingProduct } ?: false
        fragment.vb.layoutProductDetails.similarCompilationDwTitle.isVisible = hasLoaderItem
        fragment.vb.layoutProductDetails.similarCompilationDwAll.isVisible = hasLoaderItem
    }
}
