/*
 * Builds a cart pharmacy value object from optional pharmacy details by copying fields one to one,
 * or returns a default object when no details are given.
 */
package ru.jalsania.model.interactor

import ru.jalsania.model.domain.cart.vo.CartPharmacyVO
import ru.jalsania.model.domain.pharmacy.item.PharmacyDetailsItem
import ru.jalsania.model.repository.filter.CoordinateVO

/**
 * Because it is a suspend function type, an instance can be called directly as mapper(item) from a
 * coroutine.
 */
class CartPharmacyDetailsMapper : suspend (PharmacyDetailsItem?) -> CartPharmacyVO {
    override suspend fun invoke(item: PharmacyDetailsItem?): CartPharmacyVO {
        // A null item yields CartPharmacyVO() with its default arguments.
        return if (item != null) {
            // A missing metro colour or name becomes an empty string, and the coordinate is
            // rebuilt from the item's latitude and longitude.
            CartPharmacyVO(
                id = item.id,
                name = item.name,
                schedule = item.schedule,
                phone = item.phone,
                coordinate = CoordinateVO(
                    latitude = item.coordinate.latitude,
                    longitude = item.coordinate.longitude
                ),
                address = item.address,
                description = item.description,
                metroLine = item.metro.color ?: "",
                metroName = item.metro.name ?: "",
                cityName = item.city.name,
                hasPrescription = item.hasPrescription
            )
        } else CartPharmacyVO()
    }
}
