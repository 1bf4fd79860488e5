/*
 * Changes a product's cart count on the server from the search results. While the request runs,
 * the item is marked animated and the screen is set to transparent loading. The outcome then goes
 * to updateProductCountSuccess or updateProductCountError, and both of them clear these marks.
 */
package ru.jalsania.stolichki.ui.products.v2

import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.model.data.local.db.entity.FactCart
import ru.jalsania.stolichki.ui.products.ProductItemViewEvent
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

internal suspend fun SearchProductResultViewModel.updateProductCount(
    product: ProductData.Product,
    count: Int,
    previousCount: Int
) {
    emitProductEvent(
        ProductItemViewEvent.ChangeProduct(
            sampleEntity = product.copy(isAnimated = true)
        )
    )
    state.loadingState.value = LoadingState.Transparent

    // If reading the cart fails, a default FactCart is used, and the store id and bad parts come
    // from it.
    val factCart = cartInteractor.getFactCartSuspend().getOrDefault(FactCart())
    val noStoredBadParts = factCart.badParts.isEmpty()
    // The store id is sent only for a positive count; a removal with count 0 sends pharmacy id 0.
    val factCartId = if (count > 0) factCart.storeId else 0L

    // The recalculation flag is false only when adding while bad parts are already stored. For example,
    // count 2 with stored bad parts gives false.
    cartInteractor.updateCloudProductCountSuspend(
        productId = product.product.id,
        count = count,
        pharmacyId = factCartId,
        reserveRecalcByServer = !(count > 0 && !noStoredBadParts)
    ).handleResultWithError(
        { updateProductCountSuccess(product, count, it) },
        { updateProductCountError(product, count, previousCount, it!!) }
    )
}
