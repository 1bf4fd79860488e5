/*
 * Recovers the manufacturer screen after a failed cart count update. It clears the pending
 * product, stops that product's animation in the paged list and resets loading before routing the
 * error. An HTTP 409 keeps the product pending and asks the screen to show pharmacy availability,
 * while any other failure goes to the shared error handler.
 */
package ru.jalsania.stolichki.ui.manufacturer.compose

import androidx.core.os.bundleOf
import androidx.paging.map
import kotlinx.coroutines.flow.update
import retrofit2.HttpException
import ru.jalsania.core.base.LoadingState
import ru.jalsania.stolichki.ui.products.v2.data.ProductData
import ru.jalsania.stolichki.ui.products.v2.dialogs.pharmacy_availability.PharmacyAvailabilityScreen

internal suspend fun ManufacturerV3ViewModel.handleUpdateProductCountError(
    product: ProductData.Product,
    error: Throwable,
) {
    pendingProduct = null
    pagingDataState.update { pagingData ->
        pagingData.map { item ->
            if (item is ProductData.Product && item.product.id == product.product.id) {
                item.copy(isAnimated = false)
            } else {
                item
            }
        }
    }
    state.loadingState.setValue(LoadingState.None)
    when (val exception = error as Exception) {
        is HttpException -> {
            when (exception.code()) {
                409 -> {
                    // Set again after the clear above, so only the 409 path leaves a product
                    // pending.
                    pendingProduct = product
                    val params =
                        PharmacyAvailabilityScreen.Params("manufacturer_pharmacies_available_fragment_result")
                    val bundle = bundleOf("removal_confirmation_params" to params)
                    emitEvent(ManufacturersEvent.ShowPharmacyAvailability(bundle))
                }

                else -> {
                    handleError(error)
                }
            }
        }

        else -> {
            handleError(error)
        }
    }
}
