/*
 * Holds one Room query result that joins a pharmacy row with its city and region and its metro
 * station as embedded columns, attaches the pharmacy's work-time rows, and presents the whole
 * through three domain interfaces. Every property is computed on read from these fields, and most
 * dereference pharmacy with !!, so reading one before Room has filled the row throws. Nullable
 * text from the entities falls back to an empty string.
 */
package ru.jalsania.model.data.local.db.helper

import androidx.room.Embedded
import androidx.room.Relation

import kotlin.jvm.JvmField

import ru.jalsania.model.data.local.db.entity.MetroEntity
import ru.jalsania.model.data.local.db.entity.PharmacyEntity
import ru.jalsania.model.data.local.db.entity.WorkTimeEntity
import ru.jalsania.model.data.poko.pharmacy.Metro
import ru.jalsania.model.domain.city.item.CityItem
import ru.jalsania.model.domain.pharmacy.item.CoordinateItem
import ru.jalsania.model.domain.pharmacy.item.MetroItem
import ru.jalsania.model.domain.pharmacy.item.PharmacyDetailsInfoItem
import ru.jalsania.model.domain.pharmacy.item.PharmacyDetailsItem
import ru.jalsania.model.domain.pharmacy.item.PharmacySelectableItem

class PharmacyAllData: PharmacySelectableItem, PharmacyDetailsItem, PharmacyDetailsInfoItem {
    @Embedded
    @JvmField
    var pharmacy: PharmacyEntity? = null

    @Embedded
    @JvmField
    var cityWithRegion: CityWithRegion? = null

    @Embedded
    @JvmField
    var metroEntity: MetroEntity? = null

    /**
     * Room fills this list with a second query that matches each WorkTimeEntity pharmacyId to this
     * row's pharmacyId.
     */
    @Relation(
        parentColumn = "pharmacyId",
        entityColumn = "pharmacyId"
    )
    @JvmField
    var workTimes: List<WorkTimeEntity>? = null

    override val id: Long
        get() = pharmacy!!.pharmacyId

    override val metroName: String
        get() = metro.name ?: ""

    override val metroColor: String
        get() = metro.color ?: ""

    /**
     * True only when the resolved metro has a non-zero id, so a station stored with id 0 counts as
     * missing.
     */
    override val isMetroAvailable: Boolean
        get() = metro.id != 0

    override val phone: String
        get() {
            return pharmacy!!.phoneNumber ?: ""
        }

    override val hasPrescription: Boolean
        get() = pharmacy!!.hasPrescription

    override fun hasPrescription(): Boolean {
        return hasPrescription
    }

    override val isPaymentBankCardAvailable: Boolean
        get() = pharmacy!!.isPaymentBankCardAvailable

    override val isPaymentTerminalAvailable: Boolean
        get() = pharmacy!!.isPaymentTerminalAvailable

    val isAvailableOrders: Boolean
        get() = pharmacy!!.isAvailableOrder

    override val isFavorite: Boolean
        get() = pharmacy!!.isFavorite

    /**
     * Changes the embedded pharmacy object through its own setter; throws if no pharmacy was
     * loaded.
     */
    fun setFavorite(favorite: Boolean) {
        pharmacy!!.setFavorite(favorite)
    }

    override val address: String
        get() = pharmacy!!.pharmacyAddress ?: ""

    /**
     * Room leaves an embedded field null when all its columns are null, so this throws for a
     * pharmacy whose city columns are empty.
     */
    override val city: CityItem
        get() = cityWithRegion!!

    override val cityId: Long
        get() = city.id.toLong()

    override val cityName: String
        get() = city.name ?: ""

    override val description: String
        get() = pharmacy!!.description ?: ""

    override val coordinate: CoordinateItem
        get() = pharmacy!!.coordinates

    override val schedule: String
        get() = pharmacy!!.schedule

    /**
     * Without metro columns this returns a fresh Metro, so the metro-based properties above read
     * from it instead of failing.
     */
    override val metro: MetroItem
        get() = if (metroEntity != null) metroEntity!! else Metro()

    /**
     * Same value as id; both read pharmacy.pharmacyId.
     */
    override val pharmacyId: Long
        get() = pharmacy!!.pharmacyId
    override val pharmacyName: String
        get() = pharmacy!!.name
    override val pharmacyLocation: CoordinateItem
        get() = pharmacy!!.coordinates
    override val phoneNumber: String
        get() = pharmacy!!.phone
    override val pharmacyAddress: String
        get() = pharmacy!!.address
    override val name: String
        get() = pharmacy!!.pharmacyName ?: ""
}
