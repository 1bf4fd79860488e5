/*
 * Undoes the in-progress look after a failed quantity change and picks a reaction. An HTTP 409
 * saves the product and its previous count as pending and opens the pharmacy availability dialog;
 * any other failure goes to handleError.
 */
package ru.jalsania.stolichki.ui.catalog.details

import androidx.core.os.bundleOf
import retrofit2.HttpException
import ru.jalsania.core.base.LoadingState
import ru.jalsania.stolichki.ui.products.ProductItemViewEvent
import ru.jalsania.stolichki.ui.products.v2.data.ProductData
import ru.jalsania.stolichki.ui.products.v2.dialogs.pharmacy_availability.PharmacyAvailabilityScreen

internal suspend fun ProductDetailsInfoViewModel.updateCompilationCountError(
  throwable: Throwable,
  product: ProductData.Product,
  oldCount: Int,
  newCount: Int,
) {
  val errorProduct = product.copy(isAnimated = false)
  setViewEvent(ProductItemViewEvent.ChangeProduct(errorProduct))
  state.loadingState.value = LoadingState.None
  when (val exception = throwable as Exception) {
    is HttpException -> when {
      exception.code() == 409 -> {
        // Keeps the product and its pre-change count, not newCount, in view model fields.
        pendingDeleteProduct = product
        pendingDeleteCount = oldCount
        // The params carry a request key and travel in the Bundle under
        // "removal_confirmation_params".
        val params = PharmacyAvailabilityScreen.Params(
          requestKey = "product_details_info_pharmacy_available_request_key",
        )
        sendEvent(
          ProductDetailsInfoEvent.ShowPharmacyAvailability(
            bundleOf("removal_confirmation_params" to params),
          ),
        )
      }

      else -> handleError(throwable)
    }

    else -> handleError(throwable)
  }
}
