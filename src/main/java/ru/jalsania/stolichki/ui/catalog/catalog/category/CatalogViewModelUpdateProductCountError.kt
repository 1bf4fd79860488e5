/*
 * Handles a failed cart-quantity change for a catalog product. It clears loading, stops the item's
 * animation, and then routes the error. An HTTP 409 stores the request in the view model's pending
 * fields and opens the pharmacy availability screen. Any other error goes to the shared error
 * handler.
 */
package ru.jalsania.stolichki.ui.catalog.catalog.category

import androidx.core.os.bundleOf
import retrofit2.HttpException
import ru.jalsania.core.base.LoadingState
import ru.jalsania.stolichki.ui.products.ProductItemViewEvent
import ru.jalsania.stolichki.ui.products.v2.data.ProductData
import ru.jalsania.stolichki.ui.products.v2.dialogs.pharmacy_availability.PharmacyAvailabilityScreen

internal class CatalogViewModelUpdateProductCountError(
    private val viewModel: CatalogViewModel,
    private val product: ProductData.Product,
    private val previousCount: Int,
    private val newCount: Int
) {

    suspend operator fun invoke(throwable: Throwable) {
        viewModel.state.loadingState.value = LoadingState.None

        // Re-emitting the unchanged product with isAnimated set to false stops the item's progress
        // animation without changing its count.
        viewModel.emitPagingEvent(
            ProductItemViewEvent.ChangeProduct(
                sampleEntity = product.copy(isAnimated = false)
            )
        )

        when (val error = throwable as Exception) {
            is HttpException -> {
                when (error.code()) {
                    // On a 409 conflict the attempted change is kept in pendingProduct,
                    // pendingIndex and pendingCount, so it can be resumed after the availability
                    // screen returns under the given request key.
                    409 -> {
                        viewModel.pendingProduct = product
                        viewModel.pendingIndex = previousCount
                        viewModel.pendingCount = newCount

                        val args = bundleOf(
                            "removal_confirmation_params" to PharmacyAvailabilityScreen.Params(
                                requestKey = "catalog_pharmacies_available_fragment_result"
                            )
                        )
                        viewModel.sendEvent(
                            CatalogEvent.ShowPharmacyAvailability(args)
                        )
                    }
                    else -> {
                        // Every HTTP status other than 409 is handled the same way as a non-HTTP
                        // error.
                        viewModel.handleError(throwable)
                    }
                }
            }
            else -> {
                viewModel.handleError(throwable)
            }
        }
    }

}
