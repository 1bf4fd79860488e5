/*
 * Applies a successful cart-quantity change to a catalog product. It works out the change's
 * direction and clears loading. It then emits an updated, non-animated item and writes the new
 * count into the original product. Last, it reports an add or remove cart event to the analytics
 * controller along with the product's prices.
 */
package ru.jalsania.stolichki.ui.catalog.catalog.category

import ru.jalsania.core.base.LoadingState
import ru.jalsania.model.domain.cart.vo.CartWithProductsVO
import ru.jalsania.stolichki.data.model.app_metrica.MetricaReportProductData
import ru.jalsania.stolichki.ui.products.ProductItemViewEvent
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

internal class CatalogViewModelUpdateProductCountLoading(
    private val count: Int,
    private val product: ProductData.Product,
    private val viewModel: CatalogViewModel
) {

    suspend operator fun invoke(cartVO: CartWithProductsVO) {
        // The difference must be read before quantityInCart is overwritten below. For example,
        // count 3 with quantity 1 gives 2, which is reported as "Add_to_cart". A difference of
        // zero or less is reported as "Remove_from_cart".
        val cartCountDiff = count - product.product.quantityInCart

        viewModel.state.loadingState.value = LoadingState.None

        viewModel.emitPagingEvent(
            ProductItemViewEvent.ChangeProduct(
                sampleEntity = ProductData.Product(
                        product.product.copy().apply {
                            quantityInCart = count
                        },
                        false
                    )
            )
        )

        // The original product object is changed in place, so later reads of it see the new count.
        product.product.apply {
            quantityInCart = count
        }.apply {
            viewModel.yandexMetricaController.reportCartEvent(
                eventKey = if (cartCountDiff > 0) {
                    "Add_to_cart"
                } else {
                    "Remove_from_cart"
                },
                product = MetricaReportProductData(
                    id = id,
                    actualPrice = priceWithDiscount.toDouble(),
                    originalPrice = minPrice.toDouble(),
                    name = name,
                    category = category
                )
            )
        }

    }

}
