/*
 * Read-only cart data: two Int fields and two Double price values.
 */
package ru.jalsania.medkit.domain.meds

interface ICartItem {
    val inCart: Int
    val allowOrder: Int
    val price: Double
    val priceDiscount: Double
}
