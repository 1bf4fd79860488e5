/*
 * Builds the cloud cart batch for a retried order from the non-gift product rows currently shown.
 */
package ru.jalsania.stolichki.ui.order.details

import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.model.data.network.request.cart.CartProductBody
import ru.jalsania.model.domain.cart.vo.CartWithProductsVO
import ru.jalsania.stolichki.ui.order.details.adapter.data.OrderDetailsData

/**
 * An unset item list gives an empty batch, and gift rows are dropped, so a list of only gifts also
 * gives an empty batch.
 */
internal suspend fun OrderDetailsViewModel.retryOrderSyncCart(): RequestResult<CartWithProductsVO> =
    cartInteractor.syncCloudCartBatchSuspend(
        cartBatch = ArrayList(state.items
            .valueOrDefault(emptyList())
            .filterIsInstance<OrderDetailsData.OrderDetailsProductData>()
            .filter { !it.isGift }
            .map {
                CartProductBody(
                    id = it.id,
                    count = it.count,
                    conversion = it.conversion
                )
            }),
        fakeUpdate = true
    )
