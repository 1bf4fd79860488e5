/*
 * Sends a new cart count for the loaded product to the cart service and tracks the call through
 * the view model's loading state. The count type decides which part id, coeff and store id go with
 * the request. Success reports a cart event to the metrics controller, while a 409 conflict for a
 * non-bad count type opens the pharmacy availability screen instead of the usual error handling.
 */
package ru.jalsania.stolichki.ui.catalog.details

import androidx.core.os.bundleOf
import retrofit2.HttpException
import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.model.data.local.db.entity.FactCart
import ru.jalsania.model.domain.catalog.vo.ProductDetailsCategoryVO
import ru.jalsania.stolichki.data.model.app_metrica.MetricaReportProductData
import ru.jalsania.stolichki.presentation.pharmacies.hint.ProductCountType
import ru.jalsania.stolichki.ui.products.v2.dialogs.pharmacy_availability.PharmacyAvailabilityScreen

@Suppress("unused", "CascadeIf")
suspend fun ProductDetailsInfoViewModel.updateProductCount(count: Int) {
    // With no product details loaded, nothing changes, not even the loading state.
    val product = productDetails ?: return
    state.loadingState.value = LoadingState.Loading
    state.enabledProperty.value = true
    // A failed cart fetch falls back to a default FactCart rather than stopping the update.
    val fatCart = cartInteractor.getFactCartSuspend().getOrDefault(
        FactCart()
    )
    val isOneStore = fatCart.badParts.isEmpty()
    // Takes the id of this product's first bad part with a positive id, or 0 if there is no such
    // part.
    val productPartId = fatCart.badParts
        .filter { it.productId == product.id }.takeUnless { it.isEmpty() }?.let {
        // Part ids of 0 or below are skipped, so parts with ids 0 and 7 for this product give 7.
        it.filter { it.id > 0L }.map { it.id }.firstOrNull()
    } ?: 0L
    // The store id and part id are sent only for BadCountType, and every other type sends 0 for
    // both.
    val storeId = if (productCountType is ProductCountType.BadCountType) {
        fatCart.storeId
    } else {
        0L
    }

    cartInteractor.updateCloudProductCountSuspend(
        product.id,
        count,
        isOneStore,
        productCountType is ProductCountType.BadCountType,
        if (productCountType is ProductCountType.BadCountType) {
            productPartId
        } else {
            0L
        },
        if (productCountType == ProductCountType.UnitCountType) {
            // Unit counting passes the product's coeff, and every other type passes 1.
            product.coeff
        } else {
            1
        },
        if (productCountType is ProductCountType.BadCountType) {
            storeId
        } else {
            0L
        },
    ).handleResultWithError(
        onSuccess = {
            state.loadingState.value = LoadingState.None
            state.enabledProperty.value = false
            val oldCount = product.countProductsInCart
            var difference = count - oldCount
            productDetails?.let { p ->
                yandexMetricaController.reportCartEvent(
                    if (difference > 0) "Add_to_cart" else "Remove_from_cart",
                    MetricaReportProductData(
                        id = p.id,
                        actualPrice = price.toDouble(),
                        originalPrice = oldPrice.toDouble(),
                        name = p.name,
                        category = if (p.productDetailsCategories.isNotEmpty()) {
                            // The event is Add_to_cart only when the new count is greater than
                            // countProductsInCart, so going from 3 to 3 or 3 to 1 reports
                            // Remove_from_cart.
                            p.productDetailsCategories.first()
                        } else {
                            ProductDetailsCategoryVO()
                        }
                    ),
                )
            }
        },
        onError = {
            state.loadingState.value = LoadingState.None
            state.enabledProperty.value = false
            if (it is HttpException && it.code() == 409 && productCountType !is ProductCountType.BadCountType) {
                // The rejected count is kept in productBadCount, and the screen is opened with a
                // request key. A 409 for BadCountType and every other failure go to handleError.
                productBadCount = count
                val params = PharmacyAvailabilityScreen.Params(
                    "product_details_info_pharmacy_available_request_key"
                )
                sendEvent(
                    ProductDetailsInfoEvent.ShowPharmacyAvailability(
                        bundleOf("removal_confirmation_params" to params)
                    )
                )
            } else {
                handleError(it)
            }
        },
    )
}
