/*
 * Clears the loading state, then emits a change event carrying a copy of the product with its
 * favorite flag inverted.
 */
package ru.jalsania.stolichki.ui.products.v2

import ru.jalsania.core.base.LoadingState
import ru.jalsania.stolichki.ui.products.ProductItemViewEvent
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

internal suspend fun SearchProductResultViewModel.applyFavoriteToggle(product: ProductData.Product) {
    with(state) {
        loadingState.setValue(LoadingState.None)
    }

    val productVO = product.product
    // copy keeps only primary-constructor properties, so quantityInCart is reassigned to keep the
    // cart count.
    product.copy(
        product = productVO.copy(
            isFavorite = !productVO.isFavorite,
        ).also { it.quantityInCart = productVO.quantityInCart },
    ).let {
        emitProductEvent(ProductItemViewEvent.ChangeProduct(it))
    }
}
