package ru.jalsania.stolichki.ui.cart

import ru.jalsania.core.coroutines.map

private suspend fun CartViewModel.runDeleteCoupon() {
    // The result, mapped or not, goes to handleResult with this view model's handlers.
    val result = cartInteractor.deleteCoupon(true).map(DeleteCouponSuccess(this))
    handleResult(result, DeleteCouponError(this), DeleteCouponStateUpdate(this))
}
