/*
 * Handles a failed count update. It clears the loading state and the item's animation, then
 * branches on the error. An HTTP 409 saves the product and counts as pending and asks the UI to
 * show the pharmacy availability dialog with its own request key. Any other error goes to
 * handleError.
 */
package ru.jalsania.stolichki.ui.products.v2

import androidx.core.os.bundleOf
import retrofit2.HttpException
import ru.jalsania.core.base.LoadingState
import ru.jalsania.stolichki.ui.products.ProductItemViewEvent
import ru.jalsania.stolichki.ui.products.v2.data.ProductData
import ru.jalsania.stolichki.ui.products.v2.dialogs.pharmacy_availability.PharmacyAvailabilityScreen

internal suspend fun SearchProductResultViewModel.updateProductCountError(
    product: ProductData.Product,
    count: Int,
    previousCount: Int,
    thr: Throwable
) {
    state.loadingState.value = LoadingState.None

    emitProductEvent(
        ProductItemViewEvent.ChangeProduct(
            sampleEntity = product.copy(isAnimated = false),
        )
    )

    (thr as Exception).takeIf { it is HttpException && it.code() == 409 }
        ?.let {
            pendingProduct = product
            pendingProductPosition = previousCount
            pendingProductCount = count

            val params = PharmacyAvailabilityScreen.Params(
                requestKey = "search_product_result_pharmacies_available_fragment_result"
            )
            val bundleParams = bundleOf("removal_confirmation_params" to params)
            sendEvent(
                SearchProductResultEvent.ShowPharmacyAvailability(bundleParams)
            )
        }
        ?:
        handleError(thr)
}
