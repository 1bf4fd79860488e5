/*
 * Changes a product's cart quantity on the server from the compilation view model, showing the
 * item as animated and a transparent loading state while the request runs. On success the item is
 * redrawn with the new count, the product's stored quantity is updated and an add or remove cart
 * event is reported to metrics. On failure the item is restored unanimated; a 409 response saves
 * the request and opens the pharmacy availability dialog, and any other error goes to handleError.
 */
package ru.jalsania.stolichki.ui.compilation.v2.vertical

import androidx.core.os.bundleOf
import retrofit2.HttpException
import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.model.data.local.db.entity.FactCart
import ru.jalsania.stolichki.data.model.app_metrica.MetricaReportProductData
import ru.jalsania.stolichki.ui.products.ProductItemViewEvent
import ru.jalsania.stolichki.ui.products.v2.data.ProductData
import ru.jalsania.stolichki.ui.products.v2.dialogs.pharmacy_availability.PharmacyAvailabilityScreen

internal suspend fun CompilationVerticalV2ViewModel.updateProductCount(
    product: ProductData.Product,
    count: Int,
    oldCount: Int
) {
    applyProductEvent(
        ProductItemViewEvent.ChangeProduct(
            sampleEntity = product.copy(
                isAnimated = true,
            )
        )
    )
    state.loadingState.setValue(LoadingState.Transparent)
    // If reading the cart fails, a fresh FactCart is used instead, so the store and bad parts come
    // from its defaults.
    val factCart = cartInteractor.getFactCartSuspend().getOrDefault(FactCart())
    val isBadPartsEmpty = factCart.badParts.isEmpty()
    // Removing a product is not bound to a store
    val storeId = if (count <= 0) 0L else factCart.storeId
    // Server-side reserve recalculation is requested for removals or when the cart has no bad
    // parts: count 0 gives true, while count 2 with bad parts gives false.
    val isNotOnlyForCorp = count <= 0 || isBadPartsEmpty
    handleResultWithError(
        result = cartInteractor.updateCloudProductCountSuspend(
            productId = product.product.id,
            count = count,
            reserveRecalcByServer = isNotOnlyForCorp,
            pharmacyId = storeId,
        ),
        onSuccess = { factCartData ->
            applyProductEvent(
                ProductItemViewEvent.ChangeProduct(
                    sampleEntity = ProductData.Product(
                        product = product.product.copy().apply {
                            // The diff below is taken before the original's quantity is
                            // overwritten: going from 1 to 3 gives 2 and reports Add_to_cart,
                            // while any diff of 0 or less reports Remove_from_cart.
                            quantityInCart = count
                        },
                        isAnimated = false,
                    ),
                )
            )
            val diff = count - product.product.quantityInCart
            product.product.quantityInCart = count
            state.loadingState.setValue(LoadingState.None)
            yandexMetricaController.reportCartEvent(
                if (diff > 0) "Add_to_cart" else "Remove_from_cart",
                MetricaReportProductData(
                    id = product.product.id,
                    actualPrice = product.product.priceWithDiscount.toDouble(),
                    originalPrice = product.product.minPrice.toDouble(),
                    name = product.product.name,
                    category = product.product.category,
                )
            )
        },
        onError = { th ->
            applyProductEvent(
                ProductItemViewEvent.ChangeProduct(
                    sampleEntity = product.copy(
                        isAnimated = false,
                    )
                )
            )
            state.loadingState.setValue(LoadingState.None)
            val ex = th as Exception
            if (ex is HttpException && ex.code() == 409) {
                // A conflict keeps the product and both counts on the view model instead of
                // reporting an error, then opens the dialog.
                pendingDeleteProduct = product
                pendingCount = count
                pendingOldCount = oldCount
                val bundle = bundleOf(
                    "removal_confirmation_params" to PharmacyAvailabilityScreen.Params(
                        requestKey = "compilation_vertical_pharmacy_available_request_key"
                    )
                )
                sendEvent(
                    CompilationVerticalEvent.ShowPharmacyAvailability(
                        args = bundle,
                    )
                )
            } else {
                handleError(th)
            }
        },
    )
}
