package ru.jalsania.stolichki.ui.cart.coupon

import ru.jalsania.core.base.BaseViewModelState

/**
 * State of [CartCouponViewModel].
 */
class CartCouponState : BaseViewModelState()
