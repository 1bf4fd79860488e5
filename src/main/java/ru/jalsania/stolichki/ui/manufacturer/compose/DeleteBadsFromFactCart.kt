/*
 * Clears the bad parts batch for one product through the cart interactor with forceAdd set to 1,
 * and passes the result to handleResultWithError. On success it sets the product's quantityInCart
 * to 1, both in the paged list and on the passed object, turns its animation off, and reports an
 * Add_to_cart event. On error it only turns the animation off for that product and hands the error
 * to handleError.
 */
package ru.jalsania.stolichki.ui.manufacturer.compose

import androidx.paging.map
import kotlinx.coroutines.flow.update
import ru.jalsania.stolichki.data.model.app_metrica.MetricaReportProductData
import ru.jalsania.stolichki.ui.products.v2.data.ProductData.Product

suspend fun deleteBadsFromFactCart(viewModel: ManufacturerV3ViewModel, product: Product) {
    val result = viewModel.cartInteractor.clearBadPartsBatchSuspend(
        productId = product.product.id,
        forceAdd = 1,
    )
    viewModel.handleResultWithError(
        result = result,
        onSuccess = {
            viewModel.pagingDataState.update { pagingData ->
                pagingData.map { model ->
                    if (model is Product && model.product.id == product.product.id)
                        // Only the item with the same product id is rebuilt, with quantityInCart 1
                        // and animation off; every other item passes through unchanged.
                        Product(
                            model.product.copy(quantityInCart = 1),
                            isAnimated = false
                        )
                    else
                        model
                }
            }

            product.product.quantityInCart = 1

            viewModel.yandexMetricaController.reportCartEvent(
                "Add_to_cart",
                MetricaReportProductData(
                    product.product.id,
                    product.product.price.toDouble(),
                    product.product.oldPrice.toDouble(),
                    product.product.name,
                    category = product.product.category,
                )
            )
        },
        onError = {
            viewModel.pagingDataState.update { pagingData ->
                pagingData.map { model ->
                    (model as? Product)?.copy(isAnimated = false)?.takeIf {
                        // takeIf keeps the un-animated copy only for the matching id. For any
                        // other product it yields null, so the elvis returns the original model
                        // and that product keeps its own isAnimated state.
                        it.product.id == product.product.id
                    } ?: model
                }
            }
            viewModel.handleError(it)
        }
    )
}
