/*
 * Sets the loading state first, then launches the view model's coupon deletion as a coroutine in
 * the view model's scope.
 */
package ru.jalsania.stolichki.ui.cart

import kotlinx.coroutines.launch
import ru.jalsania.core.base.LoadingState

internal class CartDeleteCouponHandler(
    private val fragment: CartFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.state.loadingState.setValue(LoadingState.Loading)
        fragment.viewModel.run { launch { runDeleteCoupon() } }
    }
}
