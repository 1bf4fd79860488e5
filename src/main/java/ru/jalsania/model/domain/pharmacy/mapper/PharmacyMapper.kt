/*
 * Holds the mappings that build pharmacy value objects. PharmacyItem becomes PharmacyVO,
 * PharmacyProduct (pharmacy fields plus prices, delivery and stock data) becomes
 * PharmacyProductVO, and mapCoordinate is shared for coordinate items. Null strings become empty
 * strings, missing numbers become zero and integer flags become booleans. transform delegates to
 * mapPharmacy.
 */
package ru.jalsania.model.domain.pharmacy.mapper

import ru.jalsania.core.model.BaseMapper
import ru.jalsania.model.data.poko.pharmacy.PharmacyProduct
import ru.jalsania.model.domain.pharmacy.item.CoordinateItem
import ru.jalsania.model.domain.pharmacy.item.PharmacyItem
import ru.jalsania.model.domain.pharmacy.vo.AvailStatus
import ru.jalsania.model.domain.pharmacy.vo.PharmacyBadPartVO
import ru.jalsania.model.domain.pharmacy.vo.PharmacyDeliveryVO
import ru.jalsania.model.domain.pharmacy.vo.PharmacyProductVO
import ru.jalsania.model.domain.pharmacy.vo.PharmacyVO
import ru.jalsania.model.repository.filter.CoordinateVO

class PharmacyMapper : BaseMapper<PharmacyVO, PharmacyItem>() {

    companion object {

        /**
         * Metro fields are always blank here because PharmacyItem has no metro. soonOpen counts as
         * true only when it equals exactly 1. A null description becomes "".
         */
        fun mapPharmacy(item: PharmacyItem): PharmacyVO {
            return PharmacyVO(
                pharmacyId = item.pharmacyId,
                name = item.pharmacyName ?: "",
                address = item.pharmacyAddress ?: "",
                description = item.description ?: "",
                coordinates = mapCoordinate(item.coordinate),
                schedule = item.schedule ?: "",
                isFavorite = item.isFavorite,
                hasPrescription = item.hasPrescription,
                phoneNumber = item.phoneNumber ?: "",
                metroId = 0,
                metroName = "",
                metroColor = "",
                soonOpen = item.soonOpen == 1,
                status = item.status
            )
        }

        /**
         * allowUnitBron, availableOrders, availableOrdersOnDemand and soonOpen are true only when
         * equal to 1, while hasPrescription and isDelivery are true for any non-zero value.
         * Missing prices give 0.0f each, and isFavorite is always false. Only the first badPart
         * entry is used: its valid text is split on hyphens, reversed and joined with dots, so
         * YYYY-MM-DD becomes DD.MM.YYYY. A null or empty list gives partId 0 and an empty string.
         * An availStatus code that matches no AvailStatus entry falls back to ALL_AVAIL.
         */
        fun mapProduct(product: PharmacyProduct): PharmacyProductVO {
            return PharmacyProductVO(
                pharmacyId = product.id,
                name = product.name ?: "",
                address = product.address ?: "",
                description = product.description ?: "",
                coordinates = product.coordinates?.let {
                    // Coordinates are used only when present; otherwise the no-argument
                    // CoordinateVO() is used, not mapCoordinate's explicit 0.0 pair.
                    CoordinateVO(it.latitude, it.longitude)
                } ?: CoordinateVO(),
                isFavorite = false,
                hasPrescription = product.hasPrescription != 0,
                phoneNumber = product.phoneNumber ?: "",
                metroId = product.metro?.id ?: 0,
                metroName = product.metro?.name ?: "",
                metroColor = product.metro?.color ?: "",
                allowUnitBron = product.allowUnitBron==1,
                onlinePrice = product.price?.minPrice ?: 0.0f,
                storePrice = product.price?.storePrice ?: 0.0f,
                unitPrice = product.price?.unitPrice ?: 0.0f,
                pharmacyDelivery = PharmacyDeliveryVO(
                    isDelivery= product.delivery.isDelivery != 0,
                    dateDelivery = product.delivery.dateDelivery),
                badPart = PharmacyBadPartVO(partId = product.badPart?.firstOrNull()?.partId ?: 0L,
                    valid = (product.badPart?.firstOrNull()?.valid ?: "").split("-").reversed().joinToString(".")),
                availableOrders = product.availableOrders==1,
                availableOrdersOnDemand = product.availableOrdersOnDemand==1,
                schedule = product.schedule ?: "",
                soonOpen = product.soonOpen==1,
                availStatus = AvailStatus.values().firstOrNull { it.code == product.availStatus } ?: AvailStatus.ALL_AVAIL
            )
        }

        /**
         * A null item, such as a PharmacyItem with no coordinate, maps to (0.0, 0.0), so a missing
         * position looks the same as a real point at zero latitude and longitude.
         */
        fun mapCoordinate(item: CoordinateItem?): CoordinateVO {
            return CoordinateVO(item?.latitude ?: 0.0, item?.longitude ?: 0.0)
        }

    }

    override fun transform(o: PharmacyItem): PharmacyVO {
        return mapPharmacy(o)
    }
}
