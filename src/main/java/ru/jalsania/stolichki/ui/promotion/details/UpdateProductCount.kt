/*
 * Changes a product's quantity in the cloud cart while the list shows it animating. On success the
 * list gets a copy with the new quantity, and an add or remove cart event goes to metrics. On an
 * HTTP 409 the product and count are saved and the pharmacy availability screen opens. Any other
 * error goes to handleError.
 */
package ru.jalsania.stolichki.ui.promotion.details

import androidx.core.os.bundleOf
import retrofit2.HttpException
import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.model.data.local.db.entity.FactCart
import ru.jalsania.stolichki.data.model.app_metrica.MetricaReportProductData
import ru.jalsania.stolichki.ui.products.v2.data.ProductData
import ru.jalsania.stolichki.ui.products.v2.dialogs.pharmacy_availability.PharmacyAvailabilityScreen

internal suspend fun PromotionDetailsViewModel.updateProductCount(product: ProductData.Product, count: Int) {
    // The animated copy appears before the request. Each outcome later sends a replacement for it.
    sendListViewEvent(PromotionDetailsListViewEvent.ChangeProduct(product.copy(isAnimated = true)))
    state.loadingState.setValue(LoadingState.Transparent)

    val factCart = cartInteractor.getFactCartSuspend().getOrDefault(FactCart())
    // A cart with no badParts counts as local.
    val localCart = factCart.badParts.isEmpty()
    val storeId = factCart.storeId

    // The server recalculates the reserve for removals (count 0 or less) or for a local cart. A
    // removal sends pharmacy id 0 in place of storeId.
    val updateProductCountResult = cartInteractor.updateCloudProductCountSuspend(
        productId = product.product.id,
        count = count,
        reserveRecalcByServer = count <= 0 || localCart,
        pharmacyId = if (count <= 0) 0L else storeId
    )

    // On success, diff is the new count minus the old quantityInCart. Going from 1 to 3 gives 2
    // and reports Add_to_cart. A zero or negative diff, including an unchanged count, reports
    // Remove_from_cart. The quantity is set on a copy, not on the product passed in.
    updateProductCountResult.handleResultWithError(
        onSuccess = {
            val currentProduct = product.product
            val diff = count - currentProduct.quantityInCart
            val newCurrentProduct = currentProduct.copy()
            newCurrentProduct.quantityInCart = count
            sendListViewEvent(
                PromotionDetailsListViewEvent.ChangeProduct(ProductData.Product(newCurrentProduct, false))
            )
            val eventType = if (diff > 0) "Add_to_cart" else "Remove_from_cart"
            yandexMetricaController.reportCartEvent(
                eventType,
                MetricaReportProductData(
                    newCurrentProduct.id,
                    newCurrentProduct.priceWithDiscount.toDouble(),
                    newCurrentProduct.minPrice.toDouble(),
                    newCurrentProduct.name,
                    category = newCurrentProduct.category
                )
            )
        },
        onError = { ex ->
            sendListViewEvent(PromotionDetailsListViewEvent.ChangeProduct(product.copy(isAnimated = false)))
            val exception = ex as Exception
            if (exception is HttpException && exception.code() == 409) {
                // The product and count stay on the view model while the availability screen is
                // open.
                selectedProduct = product
                selectedCount = count
                val params = PharmacyAvailabilityScreen.Params("promotion_details_pharmacies_available_fragment_result")
                val bundle = bundleOf("removal_confirmation_params" to params)
                events.send(PromotionDetailsEvent.ShowPharmacyAvailability(bundle))
            } else {
                // Any error other than an HTTP 409 goes to the shared handleError.
                handleError(ex)
            }
        }
    )

    // Loading clears after either branch has run.
    state.loadingState.setValue(LoadingState.None)
}
