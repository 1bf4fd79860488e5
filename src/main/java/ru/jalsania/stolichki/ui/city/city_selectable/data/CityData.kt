/*
 * Item models for the city list: a detected-city row, a selectable city and a region header.
 */
package ru.jalsania.stolichki.ui.city.city_selectable.data

sealed interface CityData {
    data class DetectedCity(val id: Long, val name: String) : CityData
    data class City(val id: Long, val name: String, val cityType: CityQueueType) : CityData
    data class Region(val name: String) : CityData
}
