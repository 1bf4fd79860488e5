package ru.jalsania.model.domain.pharmacy.mapper

import ru.jalsania.core.model.BaseMapper
import ru.jalsania.model.domain.pharmacy.item.PharmacySelectableItem
import ru.jalsania.model.domain.pharmacy.vo.PharmacySelectableVO

/**
 * transform simply delegates to mapSelectable.
 */
class PharmacySelectableMapper : BaseMapper<PharmacySelectableVO, PharmacySelectableItem>() {
    companion object {
        /**
         * Fields are copied one to one. Unlike the other mappers, a null name, address,
         * description or city name stays null.
         */
        fun mapSelectable(item: PharmacySelectableItem): PharmacySelectableVO {
            return PharmacySelectableVO(
                pharmacyId = item.id,
                pharmacyName = item.name,
                pharmacyAddress = item.address,
                pharmacyDescription = item.description,
                cityId = item.cityId,
                cityName = item.cityName
            )
        }
    }

    override fun transform(o: PharmacySelectableItem): PharmacySelectableVO {
        return mapSelectable(o)
    }
}
