/*
 * Clears the screen's loading state and rewrites the paged list so that the item with the same
 * product id shows the opposite of the passed product's favorite flag.
 */
package ru.jalsania.stolichki.ui.manufacturer.compose

import androidx.paging.map
import kotlinx.coroutines.flow.update
import ru.jalsania.core.base.LoadingState
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

/**
 * Применение переключения состояния избранности продукта
 */
internal fun ManufacturerV3ViewModel.applyFavoriteProductToggle(product: ProductData.Product) {
    state.loadingState.value = LoadingState.None
    pagingDataState.update { state ->
        state.map {
            if (it is ProductData.Product && it.product.id == product.product.id) {
                // This negates the argument's flag, not the list item's, so calling it twice with
                // the same argument gives the same result.
                it.copy(
                    product = it.product.copy(isFavorite = !product.product.isFavorite),
                )
            } else {
                it
            }
        }
    }
}
