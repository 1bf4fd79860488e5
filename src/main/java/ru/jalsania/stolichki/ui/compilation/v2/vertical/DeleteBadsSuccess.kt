package ru.jalsania.stolichki.ui.compilation.v2.vertical

import ru.jalsania.core.base.LoadingState
import ru.jalsania.stolichki.data.model.app_metrica.MetricaReportProductData
import ru.jalsania.stolichki.ui.products.ProductItemViewEvent
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

internal suspend fun CompilationVerticalV2ViewModel.deleteBadsSuccess(
    product: ProductData.Product,
    quantity: Int,
) {
    (state as CompilationVerticalV2State).loadingState.value = LoadingState.None
    // The copy carries the new quantity to the list, leaving the original item's object for the
    // report below.
    val vo = product.product
        .copy()
        .apply { quantityInCart = quantity }
    sendProductEvent(ProductItemViewEvent.ChangeProduct(ProductData.Product.create(vo, false)))
    // Same object as product.product, not a copy, so this also changes the quantity on the
    // caller's item.
    val reportedVo = product.product
    reportedVo.quantityInCart = quantity
    metricaReporter.report(
        "Add_to_cart",
        MetricaReportProductData(
            productId = reportedVo.id,
            price = reportedVo.priceWithDiscount,
            priceFrom = reportedVo.minPrice,
            name = reportedVo.name,
            category = reportedVo.category
        )
    )
}
