/*
 * City value usable as a filter entry and passable between screens through Parcelable or
 * Serializable. Its id comes from cityId, and both name and value come from cityName.
 */
package ru.jalsania.model.domain.pharmacy.vo

import android.location.Location
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import ru.jalsania.model.data.local.entity.filter.item.FilterData
import ru.jalsania.model.data.local.entity.filter.item.FilterItem
import ru.jalsania.model.domain.filter.vo.FilterVO
import java.io.Serializable

@Parcelize
data class CityVO constructor(
        val cityId: Long = 0L,
        val cityName: String = "",
        var regionId: Int = 0,
        var regionName: String = "",
        val location: Location = Location(""),
        val checked: Boolean = false
) : FilterData, FilterVO.FilterData, FilterItem, Parcelable, Serializable {

    override val id: Long get() = cityId

    override val name: String get() = cityName

    override val value: String get() = cityName

    /**
     * Returns a copy with only the location replaced; the other fields, including the mutable
     * region fields, are carried over with their current values.
     */
    fun withLocation(location: Location) = CityVO(cityId, cityName, regionId, regionName, location, checked)

    object Default {
        fun createMoscow() = CityVO(1L, "Москва", 0, "", Location(""), false)
    }
}
