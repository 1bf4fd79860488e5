/*
 * Refreshes data, then pushes the cached favorites and the cart to each of the three compilations
 * so that product items show the current favorite and cart state.
 */
package ru.jalsania.stolichki.ui.main.v2

import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.model.data.local.db.entity.FactCart
import ru.jalsania.stolichki.data.local.entity.v2.CompilationType
import ru.jalsania.stolichki.ui.products.ProductItemViewEvent

internal class MainViewModelSynchronizeData1 constructor(
	private val viewModel: MainViewModel
) : suspend () -> Unit {
	override suspend operator fun invoke() {
		viewModel.updateDataIfNeed()

		// A failed read becomes an empty favorites list or an empty FactCart, so the update below
		// still runs, just with no marks.
		val favorites = viewModel.favoriteProductInteractor.getCachedFavoriteProductsSuspend().getOrDefault(emptyList())
		val cart = viewModel.cartInteractor.getFactCartSuspend().getOrDefault(FactCart())

		// All three compilations get the same favorites and cart, so items shown in more than one
		// list stay consistent.
		listOf(
			CompilationType.UsersChoice(),
			CompilationType.AlwaysHealthy(),
			CompilationType.NewProducts()
		).forEach {
			viewModel.applyProductEvent(
				event = ProductItemViewEvent.UpdateFavoritesAndFactCartEvent(favorites, cart),
				compilationType = it
			)
		}
	}
}
