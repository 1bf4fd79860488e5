/*
 * Tags a cart product or subtotal with its availability group: unavailable, delivery, in store or
 * none.
 */
package ru.jalsania.stolichki.ui.cart.data

sealed interface CartProductIndicator {
    object NotAvailable : CartProductIndicator
    object Delivery : CartProductIndicator
    object InStore : CartProductIndicator
    object None : CartProductIndicator
}
