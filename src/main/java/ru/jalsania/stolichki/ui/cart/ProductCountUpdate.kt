/*
 * Sets a new count for a product shown inside a cart compilation and flags that product as
 * updating while the request runs. On success it reports an add or remove event and applies the
 * returned cart. It then writes the new count into every matching compilation entry and clears the
 * flag. On failure it also clears the flag and resets loading, and for HTTP 409 it shows the
 * not-available message.
 */
package ru.jalsania.stolichki.ui.cart

import com.orhanobut.logger.Logger
import retrofit2.HttpException
import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.coroutines.map
import ru.jalsania.core.coroutines.mapError
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.stolichki.data.model.app_metrica.MetricaReportProductData
import ru.jalsania.stolichki.ui.cart.data.CartEasyAdapterModel

internal suspend fun CartViewModel.productCountUpdate(product: ProductVO, count: Int) {
	updateCompilationProduct(product, true)

	state.loadingState.value = LoadingState.Loading

	val result = cartInteractor.updateCloudProductCountSuspend(product.id, count, false)

	result
		.map {
			// The diff is taken against the old quantityInCart: going from 2 to 5 gives 3 and
			// reports an add, and an unchanged count reports a removal.
			val diff = count - product.quantityInCart
			yandexMetricaController.reportCheckoutEvent(
				if (diff > 0) "Add_to_cart" else "Remove_from_cart",
				MetricaReportProductData(
					product.id,
					product.priceWithDiscount.toDouble(),
					product.minPrice.toDouble(),
					product.name,
				)
			)
			it
		}
		.mapError {
			updateCompilationProduct(product, false)
			it
		}
		.handleResultWithError(
			onSuccess = {
				state.loadingState.value = LoadingState.None
				applyCart(it)
				val cartList = state.items.valueOrDefault(listOf())
					.map {
						// Only compilation rows are rebuilt, and within them only entries with the
						// same product id get the new count, so the shown quantity matches the
						// request.
						when(it) {
							is CartEasyAdapterModel.CartCompilation -> it.copy(
								list = it.list.map {
									if (it.product.id == product.id) {
										it.copy(product = it.product.copy(quantityInCart = count))
									} else it
								}
							)
							else -> it
						}
					}
				state.items.value = cartList
				updateCompilationProduct(product, false)
				Logger.d("Updated product count = %d productId=%d", count, product.id)
			},
			onError = {
				state.loadingState.value = LoadingState.None
				if (it is HttpException) {
					when (it.code()) {
						// Here the on-demand flag is always false, and codes other than 409 are
						// only logged.
						409 -> postEvent(CartEvent.ShowNotAvailableProductMessageEvent(false))
					}
				}
				Logger.e(it, "Error update products count")
			}
		)
}
