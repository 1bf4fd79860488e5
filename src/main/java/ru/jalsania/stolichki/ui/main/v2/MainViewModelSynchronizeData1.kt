package ru.jalsania.stolichki.ui.main.v2

import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.model.data.local.db.entity.FactCart
import ru.jalsania.stolichki.data.local.entity.v2.CompilationType
// waits for part 7: import ru.jalsania.stolichki.ui.products.ProductItemViewEvent

internal class MainViewModelSynchronizeData1 constructor(
	private val viewModel: MainViewModel
) : suspend () -> Unit {
	override suspend operator fun invoke() {
		// Data is refreshed first, then current favorites and cart are pushed into all three
		// compilations.
		viewModel.updateDataIfNeed()

// waits for part 7: 		// If reading favorites or cart fails, an empty list or empty FactCart is applied instead.
// waits for part 7: 		val favorites = viewModel.favoriteProductInteractor.getCachedFavoriteProductsSuspend().getOrDefault(emptyList())
// waits for part 7: 		val cart = viewModel.cartInteractor.getFactCartSuspend().getOrDefault(FactCart())
// waits for part 7: 
// waits for part 7: 		listOf(
// waits for part 7: 			CompilationType.UsersChoice(),
// waits for part 7: 			CompilationType.AlwaysHealthy(),
// waits for part 7: 			CompilationType.NewProducts()
// waits for part 7: 		).forEach {
// waits for part 7: 			viewModel.applyProductEvent(
// waits for part 7: 				event = ProductItemViewEvent.UpdateFavoritesAndFactCartEvent(favorites, cart),
// waits for part 7: 				compilationType = it
// waits for part 7: 			)
// waits for part 7: 		}
	}
}
