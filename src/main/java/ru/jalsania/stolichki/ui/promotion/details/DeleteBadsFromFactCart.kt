/*
 * Calls the cart interactor's batch operation with the product id and count while a transparent
 * loading state is shown, then tells the list what to render. On success the list gets a copy of
 * the product with its cart quantity set to count, and an Add_to_cart metrica event is reported.
 * On error the list gets the original product with animation turned off, and the error goes to
 * handleError.
 */
package ru.jalsania.stolichki.ui.promotion.details

import ru.jalsania.core.base.LoadingState
import ru.jalsania.stolichki.data.model.app_metrica.MetricaReportProductData
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

internal suspend fun PromotionDetailsViewModel.deleteBadsFromFactCart(
    count: Int,
    product: ProductData.Product,
) {
    // Set before the suspending interactor call, so the screen is covered while the request runs.
    state.loadingState.value = LoadingState.Transparent

    // The success branch calls copy() before setting quantityInCart, so the product instance the
    // caller passed in keeps its old quantity.
    cartInteractor.clearBadPartsBatchSuspend(product.product.id, count)
                    .handleResultWithError(
                        onSuccess = {
                            sendListViewEvent(
                                PromotionDetailsListViewEvent.ChangeProduct(
                                    ProductData.Product(product.product.copy().also { it.quantityInCart = count }, false)
                                )
                            )

                            yandexMetricaController.reportCartEvent(
                                "Add_to_cart",
                                MetricaReportProductData(
                                    product.product.id,
                                    product.product.priceWithDiscount.toDouble(),
                                    product.product.minPrice.toDouble(),
                                    product.product.name,
                                    category = product.product.category
                                )
                            )
                        },
                        onError = {
                            sendListViewEvent(
                                PromotionDetailsListViewEvent.ChangeProduct(
                                    product.copy(isAnimated = false)
                                )
                            )

                            handleError(it)
                        }
                    )

    // Reached after the result has been handled, whichever branch ran.
    state.loadingState.value = LoadingState.None
}
