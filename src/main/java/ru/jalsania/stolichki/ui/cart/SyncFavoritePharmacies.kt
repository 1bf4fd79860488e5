/*
 * Decides whether a non-empty pharmacy list is available. Order pharmacies are fetched
 * asynchronously, and their ids are resolved to cached pharmacies. When there are no orders, the
 * stored promotions are used instead.
 */
package ru.jalsania.stolichki.ui.cart

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.core.coroutines.map

internal suspend fun CoroutineScope.syncFavoritePharmacies(
    viewModel: CartViewModel
): Boolean {
    // The fetch starts before promotions are read, so both run together.
    val orderDeferred = async { viewModel.orderInteractor.getOrderPharmaciesSuspend() }
    val promotions = viewModel.state.promotions.valueOrDefault(emptyList())
    return orderDeferred.await()
        .map { orders ->
            // Without order pharmacies the current list is kept as is
            if (orders.isEmpty()) {
                promotions
            } else {
                val ordersIds = orders.map { it.pharmacyId }
                // The value 10 is passed as the second argument, and an empty list is substituted
                // when this lookup does not yield a value.
                viewModel.cartInteractor.getCachedPharmaciesByIdsSuspend(ordersIds, 10)
                    .getOrDefault(emptyList())
            }
        }
        .map { it.isNotEmpty() }
        .getOrDefault(false)
}
