/*
 * Changes a favorite product's quantity in the cart. The item is first re-emitted as animated and
 * a transparent loading state is shown. The cart's badParts and storeId then decide the delete
 * flag and store id for updateProductQuantity. On success, the item is emitted with the new count
 * and an add or remove analytics event is sent. On failure, the item is restored, and an HTTP 409
 * stores the pending product and counts before asking the fragment to show pharmacy availability.
 */
package ru.jalsania.stolichki.ui.profile.favorite

import androidx.core.os.bundleOf
import retrofit2.HttpException
import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.model.data.local.db.entity.FactCart
import ru.jalsania.stolichki.data.model.app_metrica.MetricaReportProductData
import ru.jalsania.stolichki.ui.products.ProductItemViewEvent
import ru.jalsania.stolichki.ui.products.v2.data.ProductData
import ru.jalsania.stolichki.ui.products.v2.dialogs.pharmacy_availability.PharmacyAvailabilityScreen

/**
 * countAfter is used only on the 409 path, where it is stored on the view model.
 */
suspend fun FavoriteProductsViewModel.`updateProductCount`(
	product: ProductData.Product,
	count: Int,
	countAfter: Int,
) {
	val newProduct = product.copy(
		isAnimated = true
	)

	// Emitted before the request, so the item stays animated while the update runs.
	emitProductChange(ProductItemViewEvent.ChangeProduct(newProduct))
	runOnUi {
		state.loadingState.value = LoadingState.Transparent
	}

	// FactCart() is the fallback value passed with the cart request.
	val factCart = getOrDefault(cartInteractor.getFactCart(), FactCart())

	val tpNoCheck = factCart.badParts.isEmpty()
	val tpId = factCart.storeId

	val productVO = product.product
	val allID = productVO.id
	// Example: count 0 gives delete true and storeId 0. Count 3 with empty badParts gives delete
	// true and storeId tpId. Count 3 with non-empty badParts gives delete false and storeId tpId.
	val delete = count <= 0 || tpNoCheck
	val storeID = if (count <= 0) 0L else tpId

	val result = cartInteractor.updateProductQuantity(
		allID,
		count,
		delete,
		storeId = storeID
	)
	handleResultWithError(result, {
		val productCopy = productVO
		// Computed before quantityInCart is overwritten, or it would always be 0. Example: 1 in
		// cart, count 3 gives +2, so Add_to_cart is reported. A delta of 0 or less reports
		// Remove_from_cart.
		val quantityDelta = count - productCopy.quantityInCart
		// productCopy refers to the same object as product.product, so this also changes the
		// quantity seen through product.
		productCopy.quantityInCart = count

		state.loadingState.value = LoadingState.None
		val newProduct = newProduct.copy(
			product = productCopy.copy().apply { quantityInCart = count },
			isAnimated = false
		)
		emitProductChange(ProductItemViewEvent.ChangeProduct(newProduct))

		yandexMetricaController.reportCheckoutEvent(
			if (quantityDelta > 0) "Add_to_cart"
			else "Remove_from_cart",
			MetricaReportProductData(
				productCopy.id,
				productCopy.name,
				productCopy.price,
				productCopy.manufacturer,
				category = productCopy.category
			)
		)
	}, { error ->
		state.loadingState.value = LoadingState.None
		// Built from the original product, not from newProduct, so only the animation flag
		// changes.
		val newProduct = product.copy(
			isAnimated = false
		)
		emitProductChange(ProductItemViewEvent.ChangeProduct(newProduct))

		when (val exception = error as Exception) {
			is HttpException -> {
				// Any other HTTP status, and any non-HTTP exception, goes to handleError.
				if (exception.code() == 409) {
					productInAddInProcess = product
					this@`updateProductCount`.countAfter = countAfter
					this@`updateProductCount`.count = count
					val bundle = bundleOf(
						"removal_confirmation_params" to PharmacyAvailabilityScreen.Params(
							requestKey = "favorite_products_pharmacies_available_fragment_result"
						)
					)
					sendEvent(FavoriteProductsEvent.ShowPharmacyAvailability(bundle))
				} else {
					handleError(error)
				}
			}
			else -> handleError(error)
		}
	})
}
