/*
 * Feeds one PagingData into the fragment's similarProductsAdapter and keeps the
 * buyWithCompilationDw views in step with it. Their visibility is refreshed on each page update
 * while submitData runs, and once more after it returns.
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

internal class BuyWithPagingCollector(private val fragment: ProductDetailsInfoFragment, private val data: PagingData<ListItemModel>) {

    suspend fun collect() {
        coroutineScope {
            val pagesJob = launch {
                fragment.similarProductsAdapter?.onPagesUpdatedFlow?.onEach { updateVisibility() }?.collect()
            }
            fragment.similarProductsAdapter?.submitData(data)
            // coroutineScope waits for its children, so the page-watching job is cancelled once
            // submitData returns; otherwise collect would not finish.
            pagesJob.cancel()
        }
        updateVisibility()
    }

    /**
     * Reads the adapter's current snapshot, for example [product, LoadingProduct] gives true and
     * shows both views, while an empty snapshot or a null adapter gives false and hides them.
     */
    private fun updateVisibility() {
        val hasLoaderItem = fragment.similarProductsAdapter?.snapshot()
            ?.takeIf { it.isNotEmpty() }
            ?.any { it is ProductData.LoadingProduct } ?: false
        fragment.vb.layoutProductDetails.buyWithCompilationDwTitle.isVisible = hasLoaderItem
        fragment.vb.layoutProductDetails.buyWithCompilationDwAll.isVisible = hasLoaderItem
    }
}
