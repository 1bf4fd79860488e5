/*
 * Converts a PharmacyDetailsInfoItem into the PharmacyDetailVO used for pharmacy details, mostly
 * by copying fields one to one. The logic sits in the companion function mapDetailsInfo so it can
 * be called without an instance, and transform delegates to it.
 */
package ru.jalsania.model.domain.pharmacy.mapper

import ru.jalsania.core.model.BaseMapper
import ru.jalsania.model.domain.pharmacy.item.PharmacyDetailsInfoItem
import ru.jalsania.model.domain.pharmacy.vo.PharmacyDetailVO
import ru.jalsania.model.repository.filter.CoordinateVO

class PharmacyDetailsInfoMapper : BaseMapper<PharmacyDetailVO, PharmacyDetailsInfoItem>() {

    companion object {
        /**
         * The location must be non-null, or the !! throws NullPointerException. Null strings
         * become empty.
         */
        fun mapDetailsInfo(item: PharmacyDetailsInfoItem): PharmacyDetailVO {
            // metroId is 1 when a metro is available and 0 otherwise; it is not a station id.
            // hasPrescription is read through the interface method, not a property, and the two
            // payment flags are copied into the with-prefixed fields.
            return PharmacyDetailVO(
                pharmacyId = item.pharmacyId,
                name = item.pharmacyName ?: "",
                address = item.pharmacyAddress ?: "",
                coordinates = CoordinateVO(
                    latitude = item.pharmacyLocation!!.latitude,
                    longitude = item.pharmacyLocation!!.longitude
                ),
                schedule = item.schedule ?: "",
                isFavorite = item.isFavorite,
                hasPrescription = item.hasPrescription(),
                phoneNumber = item.phoneNumber ?: "",
                metroId = if (item.isMetroAvailable) 1 else 0,
                metroColor = item.metroColor ?: "",
                metroName = item.metroName ?: "",
                description = item.description ?: "",
                withIsPaymentBankCardAvailable = item.isPaymentBankCardAvailable,
                withIsPaymentTerminalAvailable = item.isPaymentTerminalAvailable,
                cityName = item.cityName ?: ""
            )
        }

    }

    /**
     * Gives the same result as calling mapDetailsInfo directly, including the exception when the
     * location is null.
     */
    override fun transform(o: PharmacyDetailsInfoItem): PharmacyDetailVO {
        return mapDetailsInfo(o)
    }

}
