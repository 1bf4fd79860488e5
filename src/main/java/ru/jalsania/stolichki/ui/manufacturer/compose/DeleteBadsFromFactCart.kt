package ru.jalsania.stolichki.ui.manufacturer.compose

import androidx.paging.map
import kotlinx.coroutines.flow.update
import ru.jalsania.stolichki.data.model.app_metrica.MetricaReportProductData
import ru.jalsania.stolichki.ui.products.v2.data.ProductData.Product

suspend fun deleteBadsFromFactCart(viewModel: ManufacturerV3ViewModel, product: Product) {
    val result = viewModel.cartInteractor.clearBadPartsBatch(
        sparePartId = product.product.id,
        quantityInCart = 1,
    )
    // On success the paging state is updated first, then the passed product itself is set to
    // quantity 1, then the Add_to_cart event is reported.
    viewModel.handleResultWithError(
        result = result,
        block = {
            viewModel.pagingDataState.update { pagingData ->
                pagingData.map { model ->
                    if (model is Product && model.product.id == product.product.id)
                        // Matching items are rebuilt via create with quantity 1 and isManualPrice
                        // false.
                        Product.create(
                            model.product.copy(quantityInCart = 1),
                            isManualPrice = false
                        )
                    else
                        model
                }
            }

            product.product.quantityInCart = 1

            viewModel.yandexMetricaController.reportEvent(
                eventName = "Add_to_cart",
                productData = MetricaReportProductData(
                    product.product.id,
                    product.product.price,
                    product.product.oldPrice,
                    product.product.name,
                    category = product.product.category,
                )
            )
        },
        error = {
            viewModel.pagingDataState.update { pagingData ->
                pagingData.map { model ->
                    (model as? Product)?.copy(isAnimated = false)?.takeIf {
                        // Non-matching products fall back to the original model, so only this
                        // product's animation is reset.
                        it.product.id == product.product.id
                    } ?: model
                }
            }
            viewModel.handleError(it)
        }
    )
}
