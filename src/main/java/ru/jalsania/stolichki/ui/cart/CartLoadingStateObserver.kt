/*
 * Renders each loading state into the cart loading view, first switching the swipe-refresh
 * indicator off on every state change.
 */
package ru.jalsania.stolichki.ui.cart

import ru.jalsania.core.base.LoadingState

internal class CartLoadingStateObserver(
    private val fragment: CartFragment
) : (LoadingState) -> Unit {
    override fun invoke(loadingState: LoadingState) {
        fragment.binding.cartSwipeRefresh.isRefreshing = false
        fragment.binding.cartLoadingState.render(loadingState)
    }
}
