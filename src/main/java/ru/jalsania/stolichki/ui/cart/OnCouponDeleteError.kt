/*
 * Clears the loading state before passing a failed coupon deletion to handleError.
 */
package ru.jalsania.stolichki.ui.cart

import ru.jalsania.core.base.LoadingState

internal fun CartViewModel.onCouponDeleteError(it: Throwable) {
    state.loadingState.value = LoadingState.None
    handleError(it)
}
