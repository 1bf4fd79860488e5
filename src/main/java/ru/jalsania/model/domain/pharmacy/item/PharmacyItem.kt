/*
 * Pharmacy list entry that PharmacyMapper.mapPharmacy turns into PharmacyVO. There soonOpen counts
 * as true only when it equals 1, and status is copied unchanged.
 */
package ru.jalsania.model.domain.pharmacy.item

interface PharmacyItem {
    val isNearMetro: Boolean
    val isDayNight: Boolean
    val cityId: Long

    val coordinate: CoordinateItem?

    val pharmacyId: Long

    val pharmacyName: String?

    val pharmacyAddress: String?

    val description: String?

    val soonOpen: Int

    val status: Int

    val schedule: String?

    val isFavorite: Boolean

    val hasPrescription: Boolean

    val phoneNumber: String?

}
