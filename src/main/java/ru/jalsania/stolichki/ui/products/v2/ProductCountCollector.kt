/*
 * Applies a quantity change from a product row, which arrives as a pair of the row's view data and
 * the new count. A count of zero takes the delete path in a new coroutine on the view model. Any
 * other count calls updateProductCount directly within emit. Both paths pass the row's absolute
 * adapter position.
 */
package ru.jalsania.stolichki.ui.products.v2

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import ru.jalsania.core.ui.difflist.ViewData
import ru.jalsania.stolichki.ui.products.v2.adapter.product.ProductListV2AdapterDelegate.ProductListViewHolder
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

class ProductCountCollector(
    private val fragment: SearchProductResultV2Fragment
) : FlowCollector<Pair<ViewData<ProductData.Product, ProductListViewHolder>, Int>> {

    override suspend fun emit(value: Pair<ViewData<ProductData.Product, ProductListViewHolder>, Int>) {
        val (item, count) = value

        if (count == 0) {
            val viewModel = fragment.viewModel
            // The position is read before the launch, so the coroutine gets the row's position as
            // it was when the event arrived.
            val position = item.viewHolder.absoluteAdapterPosition

            viewModel.launch {
                viewModel.deleteLastProductItem(
                    product = item.data,
                    position = position
                )
            }
        } else {
            fragment.viewModel.updateProductCount(
                product = item.data,
                count = count,
                position = item.viewHolder.absoluteAdapterPosition
            )
        }
    }
}
