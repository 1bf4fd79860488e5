package ru.jalsania.stolichki.ui.catalog.details

import ru.jalsania.model.domain.product.vo.ProductDetailsVO

class LoadProductBadCountCheck(
    private val viewModel: ProductDetailsInfoViewModel
) : suspend (ProductDetailsVO) -> ProductDetailsVO {
    override suspend fun invoke(product: ProductDetailsVO): ProductDetailsVO {
        // True only when storesCountBad is positive and both storesCount and storesDeliveryCount
        // are zero.
        viewModel.badCountAllowed = product.run {
            storesCountBad > 0L && storesCount == 0L && storesDeliveryCount == 0L
        }
        viewModel.loadProductCount()
        return product
    }
}
