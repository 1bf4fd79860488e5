/*
 * Brings the paged product list in line with the locally cached favorites and cart contents. Each
 * product's favorite flag and cart quantity are recomputed in two separate passes over the paging
 * data. Items that are not products pass through unchanged.
 */
package ru.jalsania.stolichki.ui.manufacturer.compose

import androidx.paging.map
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.model.data.local.db.entity.FactCart
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

/**
 * Синхронизация данных о продуктах
 */
internal suspend fun CoroutineScope.synchronizeProductsData(viewModel: ManufacturerV3ViewModel) {
    val state = viewModel.pagingDataState

    // Получение закешированных ид избранных продуктов
    val favoriteIds = viewModel.favoriteProductInteractor.getCachedFavoriteProductsSuspend()
        .getOrDefault(emptyList())
        .toSet()

    // When the default empty list is used, every product is marked as not favorite.
    state.update { state ->
        state.map {
            if (it is ProductData.Product) {
                it.copy(
                    product = it.product.copy(isFavorite = it.product.id in favoriteIds)
                )
            } else {
                it
            }
        }
    }

    // Получение количества продуктов в корзине
    val productStoresCount = viewModel.cartInteractor.getFactCartSuspend()
        .getOrDefault(FactCart())
        .products
        .associate { it.id to it.countNeed }

    // A product missing from the cart gets quantity 0, so id 5 with no cart entry shows 0. If ids
    // repeat, associate keeps the last countNeed.
    state.update { state ->
        state.map {
            if (it is ProductData.Product) {
                it.copy(
                    product = it.product.copy(
                        quantityInCart = productStoresCount[it.product.id] ?: 0
                    )
                )
            } else {
                it
            }
        }
    }
}
