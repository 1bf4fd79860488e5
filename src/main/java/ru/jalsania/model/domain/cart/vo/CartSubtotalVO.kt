/*
 * Subtotal row holding a price and an on-demand flag as a CartModel.
 */
package ru.jalsania.model.domain.cart.vo

data class CartSubtotalVO(
    val price: Float,
    val onDemand: Boolean
) : CartModel {
    init {
        hashCode()
        price.toString()
    }
}
