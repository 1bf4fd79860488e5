package ru.jalsania.model.data.poko.pharmacy

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.model.domain.pharmacy.item.PharmacyDetailsItem
import ru.jalsania.model.domain.pharmacy.item.PharmacySelectableItem

/**
 * @constructor Creates a [PharmacyDetails] object, empty by default.
 *
 * @property id Pharmacy id.
 * @property name Pharmacy name.
 * @property address Address of the pharmacy.
 * @property phone Phone numbers of the pharmacy.
 * @property description Brief description of the pharmacy.
 */
class PharmacyDetails(
    @SerializedName("id") @Expose override val id: Long = 0,
    @SerializedName("name") @Expose override val name: String = "",
    @SerializedName("address") @Expose override val address: String = "",
    @SerializedName("city") @Expose override val city: City = City(),
    @SerializedName("phone") @Expose override val phone: String = "",
    @SerializedName("coordinates") @Expose override val coordinate: Coordinate = Coordinate(),
    @SerializedName("metro") @Expose override val metro: Metro = Metro(),
    @SerializedName("description") @Expose override val description: String = "",
    @SerializedName("schedule") @Expose override val schedule: String = "",
    @SerializedName("has_prescription") @Expose val prescription: Int = 0
) : PharmacyDetailsItem, PharmacySelectableItem {
    /**
     * The server sends an integer; any nonzero value such as 1 means true, and an absent key gives
     * 0, so false.
     */
    override val hasPrescription: Boolean get() = prescription != 0
    /**
     * Taken from the nested city; without a "city" key the default City() supplies it.
     */
    override val cityId: Long get() = city.id.toLong()
    /**
     * City name can be null, so an empty string is returned instead.
     */
    override val cityName: String get() = city.name ?: ""
    /**
     * Always false, since this class reads no favorite field.
     */
    override val isFavorite: Boolean get() = false
}
