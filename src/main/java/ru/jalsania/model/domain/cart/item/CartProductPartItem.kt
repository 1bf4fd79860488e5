/*
 * Describes one part of a cart product; CartProductMapper reads its Int flags as true when
 * non-zero, and treats a conversion of 1 as available.
 */
package ru.jalsania.model.domain.cart.item

import ru.jalsania.model.data.poko.cart.Hint

interface CartProductPartItem {
    val id: Long
    val price: Float
    val priceWithDiscount: Float
    val count: Int
    val isBad: Int
    val valid: String
    val conversion: Int
    val isNotAvailable: Int
    val hint: Hint?
    val giftSaleId: Long
    val onDemand: Int
}
