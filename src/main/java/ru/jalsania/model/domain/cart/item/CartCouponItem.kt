/*
 * Describes a cart coupon by number, text and an integer active flag; CartProductMapper treats
 * only the value 1 as active.
 */
package ru.jalsania.model.domain.cart.item

interface CartCouponItem {
    val number: String
    val description: String
    val isActive: Int
}
