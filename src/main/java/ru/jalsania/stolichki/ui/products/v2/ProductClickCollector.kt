/*
 * Handles a tap on a product row. For a sponsored product it first reports a Click_sponsor_product
 * client action with the product id. It then forwards to the product details screen through the
 * main tabs router. The screen gets a bundle holding ProductDetailsInfoScreen.Params under the
 * product_details_arg_params key.
 */
package ru.jalsania.stolichki.ui.products.v2

import androidx.core.os.bundleOf
import kotlinx.coroutines.flow.FlowCollector
import ru.jalsania.core.ui.difflist.ViewData
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.ui.catalog.details.ProductDetailsInfoScreen
import ru.jalsania.stolichki.ui.products.v2.adapter.product.ProductListV2AdapterDelegate.ProductListViewHolder
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

class ProductClickCollector(
    private val fragment: SearchProductResultV2Fragment
) : FlowCollector<ViewData<ProductData.Product, ProductListViewHolder>> {

    override suspend fun emit(value: ViewData<ProductData.Product, ProductListViewHolder>) {
        val viewModel = fragment.viewModel
        val product = value.data.product

        // Only sponsored products are reported, but navigation below runs for every product.
        if (product.isSponsor) {
            viewModel.yandexMetricaController.reportClientAction("Click_sponsor_product", "${product.id}")
        }

        viewModel.mainTabsRouter.forward(
            "product_fragment_screen",
            TransitionData(
                bundleOf(
                    "product_details_arg_params" to ProductDetailsInfoScreen.Params(product, "")
                )
            )
        )
    }
}
