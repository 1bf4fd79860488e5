/*
 * Clears a product's bad parts from the cart in one batch call. On success it reloads the product
 * count and reports an add-to-cart metric; on failure it hands the error on. The transparent
 * loading state is reset to None on both paths.
 */
package ru.jalsania.stolichki.ui.catalog.details

import ru.jalsania.core.base.LoadingState
import ru.jalsania.model.domain.catalog.vo.ProductDetailsCategoryVO
import ru.jalsania.model.domain.product.vo.ProductDetailsVO
import ru.jalsania.stolichki.data.model.app_metrica.MetricaReportProductData
import ru.jalsania.stolichki.presentation.pharmacies.hint.ProductCountType

internal suspend fun ProductDetailsInfoViewModel.clearProductBadsFromFactCart(details: ProductDetailsVO) {
    state.loadingState.set(LoadingState.Transparent)
    // A null bad count is sent as 0. The multiplier is the product's coeff only for unit counting,
    // and 1 otherwise.
    cartInteractor.clearBadPartsBatchSuspend(
        details.id,
        productBadCount ?: 0,
        if (productCountType == ProductCountType.UnitCountType) details.coeff else 1
    )
        .handleResultWithError(
            {
                loadProductCount()
                state.loadingState.set(LoadingState.None)
                yandexMetricaController.reportCartEvent(
                    "Add_to_cart",
                    MetricaReportProductData(
                        details.id,
                        details.priceWithDiscount.toDouble(),
                        details.minPrice.toDouble(),
                        details.name,
                        category = if (details.productDetailsCategories.isNotEmpty()) {
                            details.productDetailsCategories.first()
                        } else {
                            ProductDetailsCategoryVO()
                        }
                    )
                )
            },
            {
                state.loadingState.set(LoadingState.None)
                handleError(it)
            }
        )
    // The pending bad count is cleared after the call, whether it succeeded or failed.
    productBadCount = null
}
