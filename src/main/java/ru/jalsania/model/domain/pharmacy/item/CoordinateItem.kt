/*
 * Read-only latitude and longitude pair that the mappers turn into coordinate value objects.
 */
package ru.jalsania.model.domain.pharmacy.item

interface CoordinateItem {
    val latitude: Double
    val longitude: Double
}
