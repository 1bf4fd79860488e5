/*
 * Handles favorite-toggle events from a product row by launching toggleFavoriteProduct on the view
 * model. It starts at most one such job at a time.
 */
package ru.jalsania.stolichki.ui.products.v2

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import ru.jalsania.core.ui.difflist.ViewData
import ru.jalsania.stolichki.ui.products.v2.adapter.product.ProductListV2AdapterDelegate.ProductListViewHolder
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

class ProductFavoriteToggleCollector(
    private val fragment: SearchProductResultV2Fragment
) : FlowCollector<ViewData<ProductData.Product, ProductListViewHolder>> {

    override suspend fun emit(value: ViewData<ProductData.Product, ProductListViewHolder>) {
        val viewModel = fragment.viewModel
        val product = value.data
        // The position is read but not used
        val position = value.viewHolder.absoluteAdapterPosition

        // A new toggle starts only when filtersJob is null or no longer active. Taps that arrive
        // while the stored job is still running are dropped, not queued.
        if (viewModel.filtersJob?.isActive == false || viewModel.filtersJob == null) {
            viewModel.filtersJob = viewModel.launch {
                viewModel.toggleFavoriteProduct(product)
            }
        }
    }
}
