/*
 * Changes a product's quantity in the cloud cart and keeps the shown item in step with the
 * outcome. The item is refreshed from an unchanged copy before the request, updated to the new
 * count on success, and restored from an unchanged copy on failure, and both outcomes reset the
 * loading state. On HTTP 409 it stores the product, count and compilation type in view model
 * fields that the result listener's pharmacy availability branch reads, then shows that dialog.
 */
package ru.jalsania.stolichki.ui.main.v2

import androidx.core.os.bundleOf
import retrofit2.HttpException
import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.domain.exception.UserNotAuthorizedException
import ru.jalsania.core.model.ErrorParser
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.data.local.entity.v2.CompilationType
import ru.jalsania.stolichki.data.model.app_metrica.MetricaReportProductData
import ru.jalsania.stolichki.ui.products.ProductItemViewEvent
import ru.jalsania.stolichki.ui.products.v2.data.ProductData.ProductWithCompilationType
import ru.jalsania.stolichki.ui.products.v2.dialogs.pharmacy_availability.PharmacyAvailabilityScreen

internal suspend fun MainViewModel.runUpdateProductCount(
    product: ProductWithCompilationType,
    compilationType: CompilationType,
    count: Int,
) {
    val productWithCompilationType = product.copy()
    applyProductEvent(
        event = ProductItemViewEvent.ChangeProductWithCompilationType(productWithCompilationType),
        compilationType = compilationType
    )
    val requestResult = cartInteractor.updateCloudProductCountSuspend(
        product.product.id,
        count,
        false
    )

    // On success the item is rebuilt from a copy of the product with quantityInCart set to count,
    // which leaves the original untouched so the difference still uses the old quantity: going
    // from 2 to 3 gives 1 and reports Add_to_cart, and going from 2 to 0 gives -2 and reports
    // Remove_from_cart.
    handleResultWithError(
        requestResult = requestResult,
        success = {
            val newProduct = product.product.copy()
            newProduct.quantityInCart = count
            val productWithCompilation = product.copy(product = newProduct)
            applyProductEvent(
                event = ProductItemViewEvent.ChangeProductWithCompilationType(productWithCompilation),
                compilationType = compilationType
            )
            state.loadingState.setValue(LoadingState.None)
            val diff = count - product.product.quantityInCart
            yandexMetricaController.reportCartEvent(
                eventKey = if (diff > 0) "Add_to_cart" else "Remove_from_cart",
                product = MetricaReportProductData(
                    id = product.product.id,
                    actualPrice = product.product.priceWithDiscount.toDouble(),
                    originalPrice = product.product.minPrice.toDouble(),
                    name = product.product.name,
                    category = product.product.category
                )
            )
        },
        error = { error ->
            val pwct = product.copy()
            applyProductEvent(
                event = ProductItemViewEvent.ChangeProductWithCompilationType(pwct),
                compilationType = compilationType
            )
            state.loadingState.setValue(LoadingState.None)
            if (error is UserNotAuthorizedException) {
                // Unauthorized errors open the auth flow, and the else branch below skips the
                // snackbar for them, so the redirect is their only feedback.
                router.forward("auth_flow_screen", null)
            }

            when (val exception = error as Exception) {
                is HttpException -> {
                    when (exception.code()) {
                        // The attempted change is kept here so the listener's pharmacy
                        // availability branch can act on it once the user answers the dialog.
                        409 -> {
                            pendingProduct = product
                            _productCount = count
                            _compilationType = compilationType

                            val params = PharmacyAvailabilityScreen.Params("main_fragment_pharmacy_available_request_key")

                            val arg = bundleOf(
                                "removal_confirmation_params" to params
                            )

                            eventChannel.send(MainEvent.ShowPharmacyAvailability(arg))
                        }

                        499 -> {
                            // A 499 response shows the message parsed from the exception instead
                            // of the generic unknown-error text.
                            val errorMessage = ErrorParser().parseErrorMessage(exception)
                            eventChannel.send(MainEvent.ErrorEventMessage(errorMessage))
                        }

                        else -> messageController.showSnackbarRes(R.string.error_unknown)
                    }
                }
                else -> if (exception !is UserNotAuthorizedException) {
                    messageController.showSnackbarRes(R.string.error_unknown)
                }
            }
        }
    )
}
