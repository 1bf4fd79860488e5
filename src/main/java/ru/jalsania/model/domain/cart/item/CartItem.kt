/*
 * Describes a cart for one store: price totals, products, gift points, coupon and delivery, plus
 * one call that sets the buyer-card flag. CartProductMapper turns it into a CartWithProductsVO.
 */
package ru.jalsania.model.domain.cart.item

import ru.jalsania.model.data.poko.pharmacy.PharmacyDelivery
import ru.jalsania.model.domain.gift.GiftPointItem

interface CartItem {
    val price: Float
    val discount: Float
    val priceWithDiscount: Float
    val priceWithDiscountWithoutCard: Float
    val products: List<CartProductItem>
    val isBuyerCardAvailable: Boolean
    val storeId: Long
    val bonusLoyalty: Float
    val giftPoints: List<GiftPointItem>
    val coupon: CartCouponItem
    val pharmacyDelivery: PharmacyDelivery
    fun updateBuyerCardAvailable(value: Boolean)
}
