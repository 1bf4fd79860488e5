/*
 * Builds an order-details view object straight from an order details item, without the shared
 * details mapper. Products are mapped once and used twice: as the products field and as the head
 * of a mixed list of rows. That list then gets a status block, a retry button, the pharmacy row
 * and a summary, in that order. The current status comes from the first status entry.
 */
package ru.jalsania.model.interactor

import ru.jalsania.model.domain.order.enums.OrderStatusType
import ru.jalsania.model.domain.order.items.details.OrderDetailsItem
import ru.jalsania.model.domain.order.mapper.OrderExpirationMapper
import ru.jalsania.model.domain.order.mapper.OrderPharmacyMapper
import ru.jalsania.model.domain.order.mapper.OrderProductMapper
import ru.jalsania.model.domain.order.mapper.OrderStatusDetailsMapper
import ru.jalsania.model.domain.order.vo.OrderDetailsPharmacyVO
import ru.jalsania.model.domain.order.vo.OrderDetailsRetryButtonVO
import ru.jalsania.model.domain.order.vo.OrderDetailsStatusBlockVO
import ru.jalsania.model.domain.order.vo.OrderDetailsStatusVO
import ru.jalsania.model.domain.order.vo.OrderDetailsSummaryVO
import ru.jalsania.model.domain.order.vo.OrderDetailsVO

private class GetOrderDetailsMapLambda : (OrderDetailsItem) -> OrderDetailsVO {
    override fun invoke(item: OrderDetailsItem): OrderDetailsVO {
        val products = item.detailsProducts.map { OrderProductMapper.map(it) }
        // The list is typed Any because it mixes product VOs with block VOs.
        val items = (products +
                OrderDetailsStatusBlockVO(OrderStatusDetailsMapper.transform(item.statuses)) +
                OrderDetailsRetryButtonVO(
                    // Retry is offered only while no final status has been reached
                    item.statuses.firstOrNull {
                        // Each status id becomes its enum before the check, so a list of, say,
                        // three statuses with none of these four types leaves the retry flag true.
                        val type = OrderStatusType.fromValue(it.id)
                        type == OrderStatusType.NOT_BOUGHT || type == OrderStatusType.BOUGHT ||
                                type == OrderStatusType.CANCELLATION || type == OrderStatusType.CANCELLED
                    } == null
                ) +
                OrderPharmacyMapper.map(item.pharmacy) +
                OrderDetailsSummaryVO(item.totalPrice)).toMutableList<Any>()
        return OrderDetailsVO(
            item.orderNumber,
            item.totalPrice,
            products,
            item.pharmacy.id,
            items,
            OrderExpirationMapper.map(item.expiration),
            item.isActive,
            item.deliveryDate,
            if (item.statuses.isNotEmpty()) {
                // The first entry is taken as the current status; an empty statuses list yields a
                // default status VO instead of an index error.
                OrderStatusDetailsMapper.map(item.statuses[0])
            } else {
                OrderDetailsStatusVO()
            },
            item.qrCode,
            OrderDetailsPharmacyVO(0L, "", "", "", "", 0, "", ""),
            emptyList()
        )
    }
}
