/*
 * Pharmacy choice data that PharmacySelectableMapper copies into PharmacySelectableVO.
 */
package ru.jalsania.model.domain.pharmacy.item

interface PharmacySelectableItem {
    val id: Long
    val name: String?
    val description: String?
    val address: String?
    val cityId: Long
    val cityName: String?
}
