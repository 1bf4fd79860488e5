/*
 * Holds a product id with needed, unit and available counts.
 */
package ru.jalsania.model.domain.cart.vo

data class CloudCartProductVO (
    val id: Long,
    val countNeed: Int,
    val countUnit: Int,
    val countAvailable: Int
)
