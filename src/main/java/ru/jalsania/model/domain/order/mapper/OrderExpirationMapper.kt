/*
 * Turns an order expiration item into OrderDetailsExpirationVO. The companion map does the work,
 * so OrderMapper can call it without an instance, and transform delegates to it.
 */
package ru.jalsania.model.domain.order.mapper

import ru.jalsania.core.model.BaseMapper
import ru.jalsania.model.domain.order.enums.OrderExpirationStatus
import ru.jalsania.model.domain.order.items.details.OrderDetailsExpirationItem
import ru.jalsania.model.domain.order.vo.OrderDetailsExpirationVO

class OrderExpirationMapper: BaseMapper<OrderDetailsExpirationVO, OrderDetailsExpirationItem>() {
    override fun transform(item: OrderDetailsExpirationItem): OrderDetailsExpirationVO {
        return map(item)
    }

    companion object {
        fun map(item: OrderDetailsExpirationItem): OrderDetailsExpirationVO {
            // The status integer indexes OrderExpirationStatus by declaration position, so 0 gives
            // the first constant; a value outside 0 until values().size throws
            // ArrayIndexOutOfBoundsException.
            return OrderDetailsExpirationVO(item.isAllow, item.expirationDate,
                OrderExpirationStatus.values()[item.expirationStatus])
        }
    }

}
