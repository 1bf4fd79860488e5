/*
 * Forwards each product type emitted by a flow to the fragment's view model as a type-product
 * click.
 */
package ru.jalsania.stolichki.ui.products.v2

import kotlinx.coroutines.flow.FlowCollector
import ru.jalsania.stolichki.ui.products.v2.dialogs.hint.ProductType

class ProductTypeCollector(private val fragment: SearchProductResultV2Fragment) : FlowCollector<ProductType> {
    override suspend fun emit(value: ProductType) {
        fragment.viewModel.typeProductClicked(value)
    }
}
