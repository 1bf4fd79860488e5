/*
 * Describes one product line in a cart with its parts and discounts; CartProductMapper turns a
 * null name or image into "" and null parts into an empty list.
 */
package ru.jalsania.model.domain.cart.item

import ru.jalsania.model.data.poko.product.Discount

interface CartProductItem {
    val id: Long
    val name: String?
    val image: String?
    val countNeed: Int
    val countAvail: Int
    val countBad: Int
    val countUnit: Int
    val parts: List<CartProductPartItem>?
    val discounts: List<Discount>
    val isPrescriptionDrug: Boolean
    val timeAdded: Long
}
