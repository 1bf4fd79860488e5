/*
 * Turns an order status details item into OrderDetailsStatusVO: the id and the color tag parts
 * become enums and the color becomes an int. OrderDetailsMapperStolichki calls map on the first
 * status and the list transform on all of them.
 */
package ru.jalsania.model.domain.order.mapper

import android.graphics.Color
import ru.jalsania.core.model.BaseMapper
import ru.jalsania.model.domain.order.enums.OrderStatusBackgroundColor
import ru.jalsania.model.domain.order.enums.OrderStatusTextColor
import ru.jalsania.model.domain.order.enums.OrderStatusType
import ru.jalsania.model.domain.order.items.details.OrderDetailsStatusItem
import ru.jalsania.model.domain.order.vo.OrderDetailsStatusVO

object OrderStatusDetailsMapper : BaseMapper<OrderDetailsStatusVO, OrderDetailsStatusItem>() {

    override fun transform(item: OrderDetailsStatusItem): OrderDetailsStatusVO {
        return map(item)
    }

    /**
     * Unlike OrderMapper.mapOrder, this passes the color to Color.parseColor with no '#' prefix or
     * empty fallback, so a value like "1a2b3c" or "" throws IllegalArgumentException.
     */
    fun map(statusItem: OrderDetailsStatusItem): OrderDetailsStatusVO {
        return OrderDetailsStatusVO(
            id = OrderStatusType.fromValue(statusItem.id),
            statusColor = Color.parseColor(statusItem.color),
            statusColorTagBackground = OrderStatusBackgroundColor.fromValue(statusItem.colorTag.background),
            statusColorTagText = OrderStatusTextColor.fromValue(statusItem.colorTag.text),
            date = statusItem.date,
            statusName = statusItem.name,
        )

    }
}
