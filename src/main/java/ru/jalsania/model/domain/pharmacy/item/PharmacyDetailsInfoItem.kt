/*
 * Read-only view of one pharmacy's detail data. PharmacyDetailsInfoMapper turns it into
 * PharmacyDetailVO. That mapping needs pharmacyLocation to be set, while the string fields may be
 * null.
 */
package ru.jalsania.model.domain.pharmacy.item

interface PharmacyDetailsInfoItem {
    val pharmacyLocation: CoordinateItem?

    val pharmacyId: Long
    val pharmacyName: String?
    val pharmacyAddress: String?
    val schedule: String?
    val isFavorite: Boolean
    fun hasPrescription(): Boolean
    val phoneNumber: String?
    val isMetroAvailable: Boolean
    val metroColor: String?
    val metroName: String?
    val description: String?
    val isPaymentBankCardAvailable: Boolean
    val isPaymentTerminalAvailable: Boolean
    val cityName: String?
}
