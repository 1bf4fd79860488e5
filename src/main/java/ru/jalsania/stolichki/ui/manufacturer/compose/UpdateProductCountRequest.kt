/*
 * Sends a new cart quantity for one product to the server, filling request flags from the stored
 * cart. It then applies the count locally on success or routes the failure to the error handler.
 */
package ru.jalsania.stolichki.ui.manufacturer.compose

import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.model.data.local.db.entity.FactCart
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

internal suspend fun ManufacturerV3ViewModel.updateProductCountRequest(
    product: ProductData.Product,
    productCount: Int,
) {
    // A failed cart read falls back to a default FactCart.
    val cart = cartInteractor.getFactCartSuspend().getOrDefault(FactCart())
    val empty = cart.badParts.isEmpty()
    val storeId = cart.storeId

    // The server recalculates the reserve on removal or when the cart has no bad parts, and a
    // removal sends pharmacy id 0 instead of the cart's store.
    cartInteractor.updateCloudProductCountSuspend(
        productId = product.product.id,
        count = productCount,
        reserveRecalcByServer = productCount <= 0 || empty,
        pharmacyId = if (productCount <= 0) 0L else storeId,
    ).handleResultWithError(
        { applyProductCountToCart(product, productCount) },
        { handleUpdateProductCountError(product, it!!) },
    )
}
