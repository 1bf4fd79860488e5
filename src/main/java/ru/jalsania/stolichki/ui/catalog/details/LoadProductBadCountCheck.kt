/*
 * Sets badCountAllowed only when storesCountBad is positive while storesCount and
 * storesDeliveryCount are both zero, then calls loadProductCount and returns the same product.
 */
package ru.jalsania.stolichki.ui.catalog.details

import ru.jalsania.model.domain.product.vo.ProductDetailsVO

class LoadProductBadCountCheck(
    private val viewModel: ProductDetailsInfoViewModel
) : suspend (ProductDetailsVO) -> ProductDetailsVO {
    override suspend fun invoke(product: ProductDetailsVO): ProductDetailsVO {
        viewModel.badCountAllowed = product.run {
            storesCountBad > 0 && storesCount == 0 && storesDeliveryCount == 0
        }
        viewModel.loadProductCount()
        return product
    }
}
