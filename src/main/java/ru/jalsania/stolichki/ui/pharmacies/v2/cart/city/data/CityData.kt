/*
 * List item type: each row is either a City with id and queue type, or a named Region.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.city.data

sealed interface CityData {
    data class City(
        val id: Long,
        val name: String,
        val cityType: CityQueueType,
    ): CityData

    data class Region(
        val name: String
    ): CityData
}
