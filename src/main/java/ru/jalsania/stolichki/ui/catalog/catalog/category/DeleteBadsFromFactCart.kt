/*
 * Sets a product's cart quantity to position through the cart interactor, showing an animated item
 * and a transparent loading state while the call runs. On success the item is redrawn without
 * animation and with the new quantity, and a cart event is reported. On failure the animation and
 * loading state are reset before the error is handled.
 */
package ru.jalsania.stolichki.ui.catalog.catalog.category

import ru.jalsania.core.base.LoadingState
import ru.jalsania.stolichki.data.model.app_metrica.MetricaReportProductData
import ru.jalsania.stolichki.ui.products.ProductItemViewEvent
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

suspend fun CatalogViewModel.deleteBadsFromFactCart(product: ProductData.Product, position: Int) {
    // Marks the item as animated first, so the row shows progress before the clear call returns.
    emitPagingEvent(ProductItemViewEvent.ChangeProduct(product.copy(isAnimated = true)))
    runOnUi { state.loadingState.setValue(LoadingState.Transparent) }
    cartInteractor
        .clearBadPartsBatchSuspend(product.product.id, position)
        .handleResultWithError({ cart ->
            state.loadingState.setValue(LoadingState.None)
            // Only the copy goes to the list, e.g. position 2 gives quantityInCart 2 with
            // isAnimated false.
            val newProduct = product.product.copy().apply { quantityInCart = position }
            emitPagingEvent(ProductItemViewEvent.ChangeProduct(ProductData.Product(newProduct, false)))
            // The original product also takes the new quantity before it is reported
            val reportedProduct = product.product
            reportedProduct.quantityInCart = position
            yandexMetricaController
                .reportCartEvent(
                    "Add_to_cart",
                    MetricaReportProductData(
                        reportedProduct.id,
                        reportedProduct.priceWithDiscount.toDouble(),
                        reportedProduct.minPrice.toDouble(),
                        reportedProduct.name,
                        category = reportedProduct.category,
                    ),
                )
        }) {
            // Restores the unanimated item so the row does not stay in its progress state.
            emitPagingEvent(ProductItemViewEvent.ChangeProduct(product.copy(isAnimated = false)))
            state.loadingState.setValue(LoadingState.None)
            handleError(it)
        }
}
