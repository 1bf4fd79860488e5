/*
 * Takes (tile view data, new count) pairs from the tile adapter's count flow. It forwards each
 * pair to the details view model with the tile's absolute adapter position. The view model is read
 * through the fragment on every emission.
 */
package ru.jalsania.stolichki.ui.catalog.details

import kotlinx.coroutines.flow.FlowCollector
import ru.jalsania.core.ui.difflist.ViewData
import ru.jalsania.stolichki.ui.products.v2.adapter.product.ProductTileV2AdapterDelegate.ProductTileViewHolder
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

/**
 * Обрабатывает изменение количества продукта в тайле.
 *
 * При count == 0 удаляет продукт через [ProductDetailsInfoViewModel.deleteLastProductItem].
 * При любом другом значении обновляет кол-во через [ProductDetailsInfoViewModel.updateCompilationCount].
 */
class ProductTileCountCollector(private val fragment: ProductDetailsInfoFragment) :
    FlowCollector<Pair<ViewData<ProductData.Product, ProductTileViewHolder>, Int>> {
    override suspend fun emit(value: Pair<ViewData<ProductData.Product, ProductTileViewHolder>, Int>) {
        // The first part carries both the product and its view holder. The second part is the new
        // quantity.
        val (productData, count) = value
        if (count == 0)
            // In both branches, the position comes from the view holder at the moment the value is
            // received.
            fragment.viewModel.deleteLastProductItem(productData.data, productData.viewHolder.absoluteAdapterPosition)
        else
            fragment.viewModel.updateCompilationCount(productData.data, count, productData.viewHolder.absoluteAdapterPosition)
    }
}
