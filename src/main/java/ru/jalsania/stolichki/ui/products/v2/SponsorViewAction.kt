/*
 * Reports View_sponsor_product for a sponsored item only when expandedItemIds.add(itemId) returns
 * true. Because of the short-circuit &&, items that are not sponsored never touch the collection.
 */
package ru.jalsania.stolichki.ui.products.v2

import ru.jalsania.model.domain.product.vo.ProductVO

class SponsorViewAction(
    private val fragment: SearchProductResultV2Fragment
) : (ProductVO) -> Unit {

    override fun invoke(item: ProductVO) {
        val viewModel = fragment.viewModel
        val itemId = item.id

        if (item.isSponsor && viewModel.expandedItemIds.add(itemId)) {
            viewModel.yandexMetricaController.reportClientAction("View_sponsor_product", "$itemId")
        }
    }
}
