/*
 * Repeats the same six read-only fields as IDrugDetailsItem, including two float prices.
 */
package ru.jalsania.medkit.domain.meds

interface IPreSearchProductItem {
    val id: Long
    val name: String
    val price: Float
    val priceDiscount: Float
    val image: String
    val receipt: Int
}
