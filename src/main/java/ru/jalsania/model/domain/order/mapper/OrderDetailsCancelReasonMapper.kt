/*
 * Converts a cancellation reason item into OrderCancelReasonVO for BaseMapper, passing its id and
 * reason text through unchanged.
 */
package ru.jalsania.model.domain.order.mapper

import ru.jalsania.core.model.BaseMapper
import ru.jalsania.model.domain.order.items.list.OrderCancelReasonItem
import ru.jalsania.model.domain.order.vo.OrderCancelReasonVO

object OrderDetailsCancelReasonMapper: BaseMapper<OrderCancelReasonVO, OrderCancelReasonItem>() {
    override fun transform(item: OrderCancelReasonItem): OrderCancelReasonVO {
        return OrderCancelReasonVO(item.id, item.reason)
    }

}
