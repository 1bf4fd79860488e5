/*
 * Applies a successful deletion. It clears the overlay and pushes an updated item, with loading
 * off and the new cart quantity, to the list. It then reports a cart event with the product's
 * prices to the metrics controller.
 */
package ru.jalsania.stolichki.ui.main.v2

import ru.jalsania.core.base.LoadingState
import ru.jalsania.stolichki.data.local.entity.v2.CompilationType
import ru.jalsania.stolichki.data.model.app_metrica.MetricaReportProductData
import ru.jalsania.stolichki.ui.products.ProductItemViewEvent
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

internal suspend fun MainViewModel.onBadsDeleted(
    product: ProductData.ProductWithCompilationType,
    compilationType: CompilationType,
    position: Int
) {
    state.loadingState.setValue(LoadingState.None)

    // quantityInCart is set on the fresh copy after copying and takes the value passed in as
    // position.
    val newProduct = product.copy(
        product = product.product.copy(isLoading = false).apply { quantityInCart = position },
    )
    applyProductEvent(
        event = ProductItemViewEvent.ChangeProductWithCompilationType(newProduct),
        compilationType = compilationType
    )
    // The original product instance is updated as well before reporting
    val productVO = product.product
    productVO.quantityInCart = position
    // Prices are converted to Double for the report, with priceWithDiscount as the actual price
    // and minPrice as the original price.
    yandexMetricaController.reportCartEvent(
        "Add_to_cart",
        MetricaReportProductData(
            id = productVO.id,
            actualPrice = productVO.priceWithDiscount.toDouble(),
            originalPrice = productVO.minPrice.toDouble(),
            name = productVO.name,
            category = productVO.category
        )
    )
}
