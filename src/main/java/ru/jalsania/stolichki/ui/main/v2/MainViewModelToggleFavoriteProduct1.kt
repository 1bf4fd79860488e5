/*
 * Success handler for a favorite toggle: it flips the product's favorite flag in a copy, hands the
 * copy to its compilation, then clears the loading indicator.
 */
package ru.jalsania.stolichki.ui.main.v2

import ru.jalsania.core.base.LoadingState
import ru.jalsania.stolichki.ui.products.ProductItemViewEvent
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

internal class MainViewModelToggleFavoriteProduct1 constructor(
	private val viewModel: MainViewModel,
	private val productWithType: ProductData.ProductWithCompilationType
) : suspend () -> Unit {
	override suspend operator fun invoke() {
		viewModel.applyProductEvent(
			ProductItemViewEvent.ChangeProductWithCompilationType(
				sampleEntity = productWithType.copy(
					product = productWithType.product.copy(isFavorite = !productWithType.product.isFavorite)
						.also {
							// The cart quantity is set onto the copy so that toggling the favorite
							// flag does not lose the product's count in the cart.
							it.quantityInCart = productWithType.product.quantityInCart
						}
				)
			),
			productWithType.compilationType
		)
		// Clears the loading state that was set while the toggle request ran.
		viewModel.state.loadingState.setValue(LoadingState.None)

	}
}
