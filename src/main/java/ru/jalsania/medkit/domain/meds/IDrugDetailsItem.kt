/*
 * Read-only drug details: id, name, two float prices, an image string and an integer receipt.
 */
package ru.jalsania.medkit.domain.meds

interface IDrugDetailsItem {
    val id: Long
    val name: String
    val price: Float
    val priceDiscount: Float
    val image: String
    val receipt: Int
}
