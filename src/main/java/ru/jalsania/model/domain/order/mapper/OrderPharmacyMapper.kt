/*
 * Turns a pharmacy details item into OrderDetailsPharmacyVO and flattens its nested metro into id,
 * name and color fields. The companion map holds the logic, so OrderDetailsMapperStolichki can
 * call it directly, and transform delegates to it.
 */
package ru.jalsania.model.domain.order.mapper

import ru.jalsania.core.model.BaseMapper
import ru.jalsania.model.domain.order.items.details.OrderDetailsPharmacyItem
import ru.jalsania.model.domain.order.vo.OrderDetailsPharmacyVO

class OrderPharmacyMapper: BaseMapper<OrderDetailsPharmacyVO, OrderDetailsPharmacyItem>() {
    override fun transform(item: OrderDetailsPharmacyItem): OrderDetailsPharmacyVO {
        return map(item)
    }

    companion object {
        /**
         * Metro must be non-null: the !! on it throws NullPointerException before any VO is built.
         */
        fun map(pharmacyItem: OrderDetailsPharmacyItem): OrderDetailsPharmacyVO {
            return OrderDetailsPharmacyVO(
                pharmacyId = pharmacyItem.id,
                pharmacyName = pharmacyItem.name,
                pharmacyAddress = pharmacyItem.address,
                pharmacyPhoneNumber = pharmacyItem.phoneNumber,
                pharmacySchedule = pharmacyItem.schedule,
                metroId = pharmacyItem.metro!!.id,
                metroName = pharmacyItem.metro!!.name,
                metroColor = pharmacyItem.metro!!.color,
            )
        }
    }
}
