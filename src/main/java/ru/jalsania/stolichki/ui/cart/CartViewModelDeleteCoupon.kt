/*
 * Deletes the coupon through onCouponDeleted, then hides the coupon loader or reports the error,
 * using IllegalStateException when the cause is null.
 */
package ru.jalsania.stolichki.ui.cart

import ru.jalsania.core.coroutines.map

internal suspend fun CartViewModel.runDeleteCoupon() {
    val result = cartInteractor.deleteCouponSuspend(true).map { onCouponDeleted(it) }
    handleResult(result, { hideCouponLoading(it) }, { onCouponDeleteError(it ?: IllegalStateException()) })
}
