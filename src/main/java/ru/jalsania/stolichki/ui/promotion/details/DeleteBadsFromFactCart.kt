package ru.jalsania.stolichki.ui.promotion.details

import ru.jalsania.core.base.LoadingState
import ru.jalsania.stolichki.data.model.app_metrica.MetricaReportProductData
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

/**
 * The transparent loading state covers the whole request and is reset after either outcome.
 */
private suspend fun PromotionDetailsViewModel.deleteBadsFromFactCart(
    count: Int,
    product: ProductData.Product,
) {
    (state as PromotionDetailsState).loadingState.value = LoadingState.Transparent

    // On success the row is rebuilt from a copy with quantityInCart set to count, so the held
    // product is not changed. On error the row is restored with animation off and the error is
    // shown.
    cartInteractor.clearBadPartsBatch(product.product.id, count)
                    .handleResultWithError(
                        success = {
                            changeProduct(
                                PromotionDetailsListViewEvent.ChangeProduct(
                                    product.product.copy().also { it.quantityInCart = count }
                                        .createViewObject(false)
                                )
                            )

                            metrica.report(
                                "Add_to_cart",
                                MetricaReportProductData(
                                    product.product.id,
                                    product.product.priceWithDiscount,
                                    product.product.minPrice,
                                    product.product.name,
                                    category = product.product.category
                                )
                            )
                        },
                        error = {
                            changeProduct(
                                PromotionDetailsListViewEvent.ChangeProduct(
                                    product.copy(isAnimated = false)
                                )
                            )

                            showError(it)
                        }
                    )

    (state as PromotionDetailsState).loadingState.value = LoadingState.None
}
