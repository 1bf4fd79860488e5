/*
 * Holds the full details of one pharmacy as an immutable data class that fills in the
 * AbstractPharmacyVO members and adds payment and city fields.
 */
package ru.jalsania.model.domain.pharmacy.vo

import ru.jalsania.model.repository.filter.CoordinateVO

data class PharmacyDetailVO(
    override val pharmacyId: Long,
    val name: String,
    override val address: String,
    override val coordinates: CoordinateVO,
    override val schedule: String,
    override val isFavorite: Boolean,
    override val hasPrescription: Boolean,
    override val phoneNumber: String,
    override val metroId: Int,
    override val metroColor: String,
    override val metroName: String,
    override val description: String,
    val withIsPaymentBankCardAvailable: Boolean,
    val withIsPaymentTerminalAvailable: Boolean,
    val cityName: String,

    ): AbstractPharmacyVO() {

    /**
     * Read from name on every access, so pharmacyName and name always agree.
     */
    override val pharmacyName: String
        get() = name


    /**
     * With SOURCE retention this annotation is dropped at compile time, and its companion object
     * is empty.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class ViewMode {
        companion object
    }

}
