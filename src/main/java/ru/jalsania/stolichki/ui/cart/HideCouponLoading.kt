/*
 * Sets the shared loading state back to None, ignoring its Unit argument.
 */
package ru.jalsania.stolichki.ui.cart

import ru.jalsania.core.base.LoadingState

internal fun CartViewModel.hideCouponLoading(cart: Unit) {
    state.loadingState.value = LoadingState.None
}
