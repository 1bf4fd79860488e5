/*
 * Changes a cart line's quantity on the server. It marks the line checked and loading, then sends
 * the count with bad-part and conversion data. On success it reports an add or remove event and
 * applies the returned cart. On failure it unchecks the line and handles HTTP 409 and 422.
 */
package ru.jalsania.stolichki.ui.cart

import com.orhanobut.logger.Logger
import retrofit2.HttpException
import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.coroutines.map
import ru.jalsania.core.coroutines.mapError
import ru.jalsania.model.domain.cart.vo.CartProductVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.data.model.app_metrica.MetricaReportProductData

internal suspend fun CartViewModel.productCountChange(product: CartProductVO, count: Int, countDiff: Int) {
	updateProductChecked(product, true)

	state.loadingState.value = LoadingState.Loading

	// The first part flagged bad supplies the flag and id; with none, isBad is false and the id is
	// 0.
	val badProduct = product.parts.find { it.isBad }
	val isBad = badProduct?.isBad ?: false
	val badProductId = badProduct?.id ?: 0L
	// Takes the first part whose conversion exceeds 1, so parts with 1 and 3 give 3; otherwise it
	// is 1.
	val conversion = product.parts.find { it.conversion > 1 }?.conversion ?: 1
	val result = cartInteractor.updateCloudProductCountSuspend(product.id, count, false, isBad, badProductId, conversion)

	result
		.map {
			// A countDiff of zero or below is reported as a removal.
			yandexMetricaController.reportCheckoutEvent(
				if (countDiff > 0) "Add_to_cart" else "Remove_from_cart",
				MetricaReportProductData(
					product.id,
					product.discountedTotal.toDouble(),
					product.total.toDouble(),
					product.name,
				)
			)
			applyCart(it)
			it
		}
		.mapError {
			// Clears the checked mark set at the start before the error handler runs.
			updateProductChecked(product, false)
			it
		}
		.handleResultWithError(
			onSuccess = {
				logProductCountUpdated(count, product)
			},
			onError = {
				state.loadingState.value = LoadingState.None
				if (it is HttpException) {
					when (it.code()) {
						// On 409 the message is told whether any part is on demand; codes other
						// than 409 and 422 are only logged.
						409 -> postEvent(CartEvent.ShowNotAvailableProductMessageEvent(product.parts.any { it.isOnDemand }))
						422 -> messageController.showSnackbarRes(R.string.not_enough_products)
					}
				}
				Logger.e(it, "Error update products count")
			}
		)
}
