/*
 * Contract for rendering a cart part's quantity and price as display strings.
 */
package ru.jalsania.model.domain.cart.vo

interface CartPartModel {
    fun formatQuantity(): String
    fun formatPrice(): String
}
