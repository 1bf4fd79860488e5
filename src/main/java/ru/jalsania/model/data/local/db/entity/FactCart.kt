/*
 * A plain holder, not a Room entity, for cart totals, its product and bad-part lists and a store
 * id; every field has a default, so FactCart() is an empty cart.
 */
package ru.jalsania.model.data.local.db.entity

class FactCart(
    val discount: Float = 0F,
    val price: Float = 0f,
    val priceWithDiscount: Float = 0f,
    val products: List<CloudCartProductEntity> = listOf(),
    val badParts: List<CloudCartPartEntity> = listOf(),
    val storeId: Long = 0L
)
