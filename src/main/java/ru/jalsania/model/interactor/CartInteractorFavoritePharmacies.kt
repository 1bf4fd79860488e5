package ru.jalsania.model.interactor

import ru.jalsania.model.domain.pharmacy.item.PharmacyItem
import ru.jalsania.model.domain.pharmacy.mapper.PharmacyMapper
import ru.jalsania.model.domain.pharmacy.vo.PharmacyCartVO
import ru.jalsania.model.domain.pharmacy.vo.PharmacyDeliveryVO

/**
 * Преобразует список избранных аптек в модели аптек для корзины
 */
fun mapFavoritePharmacies(items: List<PharmacyItem>): List<PharmacyCartVO> {
	// Favorites carry no cart data, so metro, price, availability and delivery get neutral
	// defaults, and null text fields become empty strings.
	val mappedItems = mutableListOf<PharmacyCartVO>()
	items.forEach { item ->
		mappedItems += PharmacyCartVO(
				pharmacyId = item.pharmacyId,
				name = item.pharmacyName.orEmpty(),
				address = item.pharmacyAddress.orEmpty(),
				coordinates = PharmacyMapper.mapCoordinate(item.coordinate),
				schedule = item.schedule.orEmpty(),
				phoneNumber = item.phoneNumber.orEmpty(),
				isFavorite = item.isFavorite,
				hasPrescription = item.hasPrescription,
				metroName = "",
				metroColor = "",
				price = 0f,
				availStore = PharmacyCartVO.AvailType.UNDEFINED,
				pharmacyDelivery = PharmacyDeliveryVO(false, ""))
	}
	// Returns a read-only copy, and an empty input gives an empty list.
	return mappedItems.toList()

}
