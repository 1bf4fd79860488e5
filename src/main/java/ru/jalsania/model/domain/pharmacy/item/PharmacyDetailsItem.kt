/*
 * Pharmacy details with optional nested coordinate, city and metro objects, beside flat identity,
 * contact and schedule fields.
 */
package ru.jalsania.model.domain.pharmacy.item

import ru.jalsania.model.domain.city.item.CityItem

interface PharmacyDetailsItem {
    val isFavorite: Boolean
    val id: Long
    val name: String?
    val description: String?
    val address: String?
    val hasPrescription: Boolean
    val schedule: String?
    val phone: String?
    val coordinate: CoordinateItem?
    val city: CityItem?
    val metro: MetroItem?
}
