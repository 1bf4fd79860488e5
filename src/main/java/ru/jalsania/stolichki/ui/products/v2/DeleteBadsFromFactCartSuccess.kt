/*
 * After a successful bad-parts removal, clears the loading state, emits the product with its cart
 * quantity set to the given count, and reports a cart event for it.
 */
package ru.jalsania.stolichki.ui.products.v2

import ru.jalsania.core.base.LoadingState
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.stolichki.data.model.app_metrica.MetricaReportProductData
import ru.jalsania.stolichki.ui.products.ProductItemViewEvent
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

suspend fun SearchProductResultViewModel.deleteBadsFromFactCartSuccess(product: ProductData.Product, originalQuantityInCart: Int) {
    state.loadingState.value = LoadingState.None

    val updatedProduct: ProductVO = product.product.copy()
    updatedProduct.quantityInCart = originalQuantityInCart
    val delta = ProductData.Product(updatedProduct, false)
    emitProductEvent(ProductItemViewEvent.ChangeProduct(delta))

    val productItem = product.product
    // The passed product's own object is also set to that quantity, so it matches the emitted
    // copy.
    productItem.quantityInCart = originalQuantityInCart
    // The discounted price is sent as the actual price and the minimum price as the original one.
    yandexMetricaController.reportCartEvent(
        "Add_to_cart",
        MetricaReportProductData(
            id = productItem.id,
            actualPrice = productItem.priceWithDiscount.toDouble(),
            originalPrice = productItem.minPrice.toDouble(),
            name = productItem.name,
            category = productItem.category
        )
    )
}
