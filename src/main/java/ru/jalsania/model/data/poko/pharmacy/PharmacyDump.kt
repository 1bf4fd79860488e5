/*
 * Holds one pharmacy record as delivered in JSON and exposes it through the PharmacyItem
 * interface. Gson fills the constructor fields by their serialized names. Coordinates arrive as
 * strings and are parsed into Coordinate objects on each read. Integer flags for prescription,
 * round-the-clock work and metro proximity become booleans by comparing them with zero. The
 * favourite mark is not among the mapped constructor fields and starts as false.
 */
package ru.jalsania.model.data.poko.pharmacy

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.model.domain.pharmacy.item.CoordinateItem
import ru.jalsania.model.domain.pharmacy.item.PharmacyItem

/**
 * soonOpen and status have no defaults, so any Kotlin call of this constructor must pass them;
 * every other field may be omitted.
 */
class PharmacyDump(
        @Expose @SerializedName("id")  val id: Long = 0L,
        @Expose @SerializedName("brand_id") val brandId: Long = 0L,
        @Expose @SerializedName("name") override val pharmacyName: String? = null,
        @Expose @SerializedName("address") override val pharmacyAddress: String? = null,
        @Expose @SerializedName("city_id") override val cityId: Long = 0L,
        @Expose @SerializedName("city_name") val cityName: String = "",
        @Expose @SerializedName("city_latitude") private val cityLatitude: String? = null,
        @Expose @SerializedName("city_longitude") private val cityLongitude: String? = null,
        @Expose @SerializedName("region_id")  val regionId: Int = 0,
        @Expose @SerializedName("region_name") val regionName: String = "",
        @Expose @SerializedName("latitude") private val latitude: String? = null,
        @Expose @SerializedName("longitude") private val longitude: String? = null,
        @Expose @SerializedName("metro_id") var metroId: Int = 0,
        @Expose @SerializedName("metro_name") var metroName: String = "",
        @Expose @SerializedName("metro_color") var metroColor: String = "",
        @Expose @SerializedName("near_metro") val nearMetro: Int = 0,
        @Expose @SerializedName("phone") override val phoneNumber: String? = null,
        @Expose @SerializedName("email") val email: String? = null,
        @Expose @SerializedName("available_orders") val availableOrders: Int = 0,
        @Expose @SerializedName("card") val card: Int = 0,
        @Expose @SerializedName("terminal") val terminal: Int = 0,
        @Expose @SerializedName("daynight") val daynight: Int = 0,
        @Expose @SerializedName("schedule") override val schedule: String? = null,
        @Expose @SerializedName("mon_start") val monStart: Int = 0,
        @Expose @SerializedName("mon_end") val monEnd: Int = 0,
        @Expose @SerializedName("tue_start") val tueStart: Int = 0,
        @Expose @SerializedName("tue_end") val tueEnd: Int = 0,
        @Expose @SerializedName("wed_start") val wedStart: Int = 0,
        @Expose @SerializedName("wed_end") val wedEnd: Int = 0,
        @Expose @SerializedName("thu_start") val thuStart: Int = 0,
        @Expose @SerializedName("thu_end") val thuEnd: Int = 0,
        @Expose @SerializedName("fri_start") val friStart: Int = 0,
        @Expose @SerializedName("fri_end") val friEnd: Int = 0,
        @Expose @SerializedName("sat_start") val satStart: Int = 0,
        @Expose @SerializedName("sat_end") val satEnd: Int = 0,
        @Expose @SerializedName("sun_start") val sunStart: Int = 0,
        @Expose @SerializedName("sun_end") val sunEnd: Int = 0,
        @Expose @SerializedName("system_is_deleted") val isDeleted: Int = 0,
        @Expose @SerializedName("has_prescription") val prescription: Int = 0,
        @Expose @SerializedName("soon_open") override val soonOpen: Int,
        @Expose @SerializedName("status") override val status: Int,
        @Expose @SerializedName("description") override val description: String = ""
) : PharmacyItem {

    /**
     * Данное поле используется для отметки аптеки как "Избранная".
     */
    override var isFavorite: Boolean = false

    // Пустая или некорректная координата считается нулевой
    private fun coordinateToDouble(s: String?): Double {
        var d = 0.0
        // A null or whitespace-only string skips parsing. For example, "55.75" gives 55.75, while
        // "" or "abc" leaves d at 0.0.
        if (s != null && !s.isBlank()) {
            try {
                // A NumberFormatException is caught and ignored, so a malformed value never
                // propagates out of the coordinate getters below.
                d = s.toDouble()
            } catch (e: NumberFormatException) {
            }
        }
        return d
    }

    // The interface's identifier is the JSON id field.
    override val pharmacyId: Long
        get() = id

    // Builds a new Coordinate from the city's own latitude and longitude on every access, so the
    // result is never cached.
    val cityCoordinate: CoordinateItem
        get() = Coordinate(
                coordinateToDouble(cityLatitude),
                coordinateToDouble(cityLongitude)
        )

    // Uses the same parsing as cityCoordinate, but for the pharmacy's position. A missing latitude
    // with a valid longitude yields a point with latitude 0.0.
    override val coordinate: CoordinateItem
        get() = Coordinate(
                coordinateToDouble(latitude),
                coordinateToDouble(longitude)
        )

    // Any non-zero value counts as true, so both 1 and 2 give true.
    override val hasPrescription: Boolean
        get() = prescription != 0

    override val isDayNight: Boolean
        get() = daynight != 0

    override val isNearMetro: Boolean
        get() = nearMetro != 0
}
