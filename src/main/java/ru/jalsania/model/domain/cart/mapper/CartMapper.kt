/*
 * Converts a stored pharmacy record into a PharmacyCartVO, copying the fields one to one. The
 * coordinate is rewrapped as a CoordinateVO, the phone field becomes phoneNumber, and a null metro
 * name or color becomes an empty string.
 */
package ru.jalsania.model.domain.cart.mapper

import ru.jalsania.model.data.local.db.helper.PharmacyAllData
import ru.jalsania.model.domain.pharmacy.vo.PharmacyCartVO
import ru.jalsania.model.repository.filter.CoordinateVO

object CartMapper {

    fun toPharmacyCartVO(item: PharmacyAllData): PharmacyCartVO {
        return PharmacyCartVO(
            pharmacyId = item.id,
            name = item.name,
            address = item.address,
            description = item.description,
            coordinates = CoordinateVO(
                latitude = item.coordinate.latitude,
                longitude = item.coordinate.longitude
            ),
            schedule = item.schedule,
            hasPrescription = item.hasPrescription,
            phoneNumber = item.phone,
            metroName = item.metro.name.orEmpty(),
            metroColor = item.metro.color.orEmpty()
        )
    }
}
