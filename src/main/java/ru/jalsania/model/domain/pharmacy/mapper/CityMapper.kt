/*
 * Converts a CityItem into a CityVO. It copies the id, name and region, and rebuilds the
 * coordinate as an android Location. The work lives in the companion function mapCity, and
 * transform only delegates to it, so the shared instance and direct calls give the same result.
 */
package ru.jalsania.model.domain.pharmacy.mapper

import android.location.Location

import ru.jalsania.core.model.BaseMapper
import ru.jalsania.model.domain.city.item.CityItem
import ru.jalsania.model.domain.pharmacy.vo.CityVO

class CityMapper : BaseMapper<CityVO, CityItem>() {

    companion object {
        val instance = CityMapper()

        fun mapCity(item: CityItem): CityVO {
            return CityVO(
                item.id.toLong(),
                item.name,
                item.region.id,
                item.region.name,
                Location("").apply {
                    latitude = item.coordinate.latitude
                    longitude = item.coordinate.longitude
                },
                false
            )
        }
    }

    override fun transform(o: CityItem): CityVO {
        return mapCity(o)
    }
}
