/*
 * Success path for bad-parts removal: it clears the loading state, pushes the product with its new
 * cart quantity to the list, and reports an "Add_to_cart" event to Yandex Metrica.
 */
package ru.jalsania.stolichki.ui.compilation.v2.vertical

import ru.jalsania.core.base.LoadingState
import ru.jalsania.stolichki.data.model.app_metrica.MetricaReportProductData
import ru.jalsania.stolichki.ui.products.ProductItemViewEvent
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

internal suspend fun CompilationVerticalV2ViewModel.deleteBadsSuccess(
    product: ProductData.Product,
    quantity: Int,
) {
    state.loadingState.value = LoadingState.None
    // The list gets a copy with the new quantity and a false animation flag.
    val vo = product.product
        .copy()
        .apply { quantityInCart = quantity }
    applyProductEvent(ProductItemViewEvent.ChangeProduct(ProductData.Product(vo, false)))
    // This changes the caller's product object in place as well, and its fields fill the report.
    val reportedVo = product.product
    reportedVo.quantityInCart = quantity
    yandexMetricaController.reportCartEvent(
        "Add_to_cart",
        MetricaReportProductData(
            id = reportedVo.id,
            actualPrice = reportedVo.priceWithDiscount.toDouble(),
            originalPrice = reportedVo.minPrice.toDouble(),
            name = reportedVo.name,
            category = reportedVo.category
        )
    )
}
