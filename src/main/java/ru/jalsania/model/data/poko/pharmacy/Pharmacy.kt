/*
 * Describes a pharmacy as received in JSON and adapts it to PharmacyItem. Integer flags from the
 * payload are kept as Int fields and turned into Booleans by getters. Nullable nested objects are
 * given fallbacks, and isFavorite is local state that is not read from JSON.
 */
package ru.jalsania.model.data.poko.pharmacy

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.model.domain.pharmacy.item.CoordinateItem
import ru.jalsania.model.domain.pharmacy.item.PharmacyItem

/**
 * soonOpen, status and the has_* and is_new flags have no default, so each must be supplied when
 * the class is constructed directly.
 */
class Pharmacy(
    @Expose @SerializedName("id")
    val id: Long = 0,
    @Expose @SerializedName("name")
    override val pharmacyName: String? = null,
    @Expose @SerializedName("address")
    override val pharmacyAddress: String? = null,
    @Expose @SerializedName("description")
    override val description: String = "",
    @Expose @SerializedName("city")
    val city: City? = null,
    @Expose @SerializedName("coordinates")
    override val coordinate: Coordinate? = null,
    @Expose @SerializedName("metro")
    var metro: Metro? = null,
    @Expose @SerializedName("phone")
    override val phoneNumber: String? = null,
    @Expose @SerializedName("near_metro")
    val nearMetro: Int = 0,
    @Expose @SerializedName("email")
    val email: String? = null,
    @Expose @SerializedName("available_orders")
    val availableOrders: Int = 0,
    @Expose @SerializedName("payments")
    val payments: Payments? = null,
    @Expose @SerializedName("daynight")
    val daynight: Int = 0,
    @Expose @SerializedName("schedule")
    override val schedule: String? = null,
    @Expose @SerializedName("work_time")
    val workTime: List<WorkTime>? = null,
    @Expose @SerializedName("has_prescription")
    val prescription: Int = 0,
    @Expose @SerializedName("soon_open")
    override val soonOpen: Int,
    @Expose @SerializedName("status")
    override val status: Int,
    @Expose @SerializedName("has_ramp")
    val hasRamp: Int,
    @Expose @SerializedName("has_optics")
    val hasOptics: Int,
    @Expose @SerializedName("has_orthopedics")
    val hasOrthopedics: Int,
    @Expose @SerializedName("has_cosmetics")
    val hasCosmetics: Int,
    @Expose @SerializedName("has_sport_food")
    val hasSportFood: Int,
    @Expose @SerializedName("has_homeopathy")
    val hasHomeopathy: Int,
    @Expose @SerializedName("is_new")
    val isNew: Int
) : PharmacyItem {

    // It has no @SerializedName, so it is not mapped from the payload; it starts as false and,
    // being a var, can be changed after creation.
    override var isFavorite: Boolean = false

    // Exposes the JSON id under the name PharmacyItem expects.
    override val pharmacyId: Long
        get() = id

    // Falls back to a zero location when no coordinates were received
    val pharmacyLocation: CoordinateItem
        get() = coordinate ?: Coordinate(0.0, 0.0)

    // Any nonzero value counts as true, so both 1 and 2 give true; only 0 gives false.
    override val hasPrescription: Boolean
        get() = prescription != 0

    override val isNearMetro: Boolean
        get() = nearMetro != 0

    override val isDayNight: Boolean
        get() = daynight != 0

    // A missing city yields 0L; otherwise the city's id is converted with toLong.
    override val cityId: Long
        get() = city?.id?.toLong() ?: 0L
}
