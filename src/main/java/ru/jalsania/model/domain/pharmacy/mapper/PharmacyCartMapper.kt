/*
 * Builds PharmacyCartVO values from two sources: a PharmacyCart and a stored PharmacyAllData row.
 * Both paths turn null strings into empty strings and missing coordinates into 0.0, so those
 * fields never hold null. fromCart turns integer flags into booleans by testing against zero and
 * maps the availability text to an enum. fromAllData has no price or stock data and fills fixed
 * defaults instead. transform delegates to fromCart.
 */
package ru.jalsania.model.domain.pharmacy.mapper

import ru.jalsania.core.model.BaseMapper
import ru.jalsania.model.data.local.db.helper.PharmacyAllData
import ru.jalsania.model.data.poko.cart.PharmacyCart
import ru.jalsania.model.domain.pharmacy.vo.PharmacyCartVO
import ru.jalsania.model.domain.pharmacy.vo.PharmacyDeliveryVO
import ru.jalsania.model.repository.filter.CoordinateVO

class PharmacyCartMapper : BaseMapper<PharmacyCartVO, PharmacyCart>() {

    companion object {

        /**
         * Any non-zero integer flag becomes true, so 2 counts the same as 1. Availability strings
         * are matched exactly, case included, and any other value, such as "Full", becomes
         * UNDEFINED. nearMetro is true only when a metro exists and its name is not blank, so a
         * metro with an id but a blank name gives false.
         */
        fun fromCart(cart: PharmacyCart): PharmacyCartVO {
            return PharmacyCartVO(
                pharmacyId = cart.id,
                name = cart.name ?: "",
                address = cart.address ?: "",
                coordinates = CoordinateVO(
                    latitude = cart.coordinates?.latitude ?: 0.0,
                    longitude = cart.coordinates?.longitude ?: 0.0
                ),
                schedule = cart.schedule ?: "",
                isFavorite = cart.isFavorite != 0,
                hasPrescription = cart.hasPrescription != 0,
                phoneNumber = cart.phoneNumber ?: "",
                metroId = cart.metro?.id ?: 0,
                metroName = cart.metro?.name ?: "",
                metroColor = cart.metro?.color ?: "",
                price = cart.price,
                availStore = when (cart.availStore) {
                    "partial" -> PharmacyCartVO.AvailType.PARTIAL
                    "full" -> PharmacyCartVO.AvailType.FULL
                    "none" -> PharmacyCartVO.AvailType.NONE
                    "full-cart-avail" -> PharmacyCartVO.AvailType.FULL_CART_AVAIL
                    else -> PharmacyCartVO.AvailType.UNDEFINED
                },
                availableOrders = cart.availableOrders != 0,
                availableOrdersOnDemand = cart.availableOrdersOnDemand != 0,
                daynight =  cart.daynight != 0,
                nearMetro = cart.metro?.name?.isNotBlank() ?: false,

                pharmacyDelivery =PharmacyDeliveryVO(
                    isDelivery= (cart.pharmacyDelivery.isDelivery) != 0,
                    dateDelivery = cart.pharmacyDelivery.dateDelivery)
            )
        }

        /**
         * A stored row has no cart data, so price is 0, availability is UNDEFINED, both order
         * flags are true and delivery takes the PharmacyDeliveryVO defaults. metroId only records
         * availability as 1 or 0; it is not a station id. daynight and nearMetro come from the
         * nested pharmacy and are false when that is null.
         */
        fun fromAllData(data: PharmacyAllData): PharmacyCartVO {
            return PharmacyCartVO(
                pharmacyId = data.pharmacyId,
                name = data.pharmacyName ?: "",
                address = data.pharmacyAddress ?: "",
                coordinates = CoordinateVO(
                    latitude = data.pharmacyLocation?.latitude ?: 0.0,
                    longitude = data.pharmacyLocation?.longitude ?: 0.0
                ),
                schedule = data.schedule ?: "",
                isFavorite = data.isFavorite,
                hasPrescription = data.hasPrescription,
                phoneNumber = data.phoneNumber ?: "",
                metroId = if (data.isMetroAvailable) 1 else 0,
                metroName = data.metroName ?: "",
                metroColor = data.metroColor ?: "",
                price = 0.0f,
                availStore = PharmacyCartVO.AvailType.UNDEFINED,
                availableOrders = true,
                availableOrdersOnDemand = true,
                daynight = data.pharmacy?.isDayNight ?: false,
                nearMetro = data.pharmacy?.isNearMetro ?: false,
                pharmacyDelivery = PharmacyDeliveryVO()
            )
        }

    }


    override fun transform(o: PharmacyCart): PharmacyCartVO {
        return fromCart(o)
    }

}
