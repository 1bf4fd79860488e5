/*
 * Converts a PharmacySelectableItem into a PharmacySelectableVO through the companion function
 * mapSelectable. transform delegates to it, so both entry points give the same value. The VO
 * renames id, name and address to pharmacy-prefixed fields and keeps both ids unchanged.
 */
package ru.jalsania.model.domain.pharmacy.mapper

import ru.jalsania.core.model.BaseMapper
import ru.jalsania.model.domain.pharmacy.item.PharmacySelectableItem
import ru.jalsania.model.domain.pharmacy.vo.PharmacySelectableVO

class PharmacySelectableMapper : BaseMapper<PharmacySelectableVO, PharmacySelectableItem>() {
    companion object {
        /**
         * Fields are copied one to one; a null name, address, description or city name becomes "".
         */
        fun mapSelectable(item: PharmacySelectableItem): PharmacySelectableVO {
            return PharmacySelectableVO(
                pharmacyId = item.id,
                pharmacyName = item.name ?: "",
                pharmacyAddress = item.address ?: "",
                description = item.description ?: "",
                cityId = item.cityId,
                cityName = item.cityName ?: ""
            )
        }
    }

    override fun transform(o: PharmacySelectableItem): PharmacySelectableVO {
        return mapSelectable(o)
    }
}
