package ru.jalsania.model.domain.cart.vo

import java.util.ArrayList

import ru.jalsania.model.data.network.request.cart.CartCheckoutType
import ru.jalsania.model.domain.pharmacy.vo.PharmacyDeliveryVO

/**
 * takeType is narrowed to CartCheckoutTypeSimple only at construction. The inherited var can later
 * hold any CartCheckoutType. coupon and products are required.
 */
class CartWithProductsVO (
    price: Float,
    discount: Float,
    deliveryPrice: Float,
    amount: Float,
    count: Int,
    isFreeDelivery: Boolean,
    pharmacyId: Long,
    bonusPoints: Float,
    items: List<GiftPointVO>,
    delivery: PharmacyDeliveryVO?,
    takeType: CartCheckoutType.CartCheckoutTypeSimple,
    val products: List<CartProductVO>,
    val coupon: CartCouponVO
): CartVO(price, discount, deliveryPrice, amount, count, isFreeDelivery, pharmacyId, bonusPoints, items, delivery, takeType)
