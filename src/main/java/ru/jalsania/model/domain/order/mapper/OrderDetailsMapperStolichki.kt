package ru.jalsania.model.domain.order.mapper

import ru.jalsania.model.domain.order.items.details.OrderDetailsItem
import ru.jalsania.model.domain.order.vo.OrderDetailsProductVO
import ru.jalsania.model.domain.order.vo.OrderDetailsStatusVO
import ru.jalsania.model.domain.order.vo.OrderDetailsVO

object OrderDetailsMapperStolichki {
    fun toDetailsVO(item: OrderDetailsItem): OrderDetailsVO {
        // Products are mapped once and the result is shared by products and items.
        val products = item.detailsProducts.map(OrderProductMapper::map)
        // status uses the first entry of statuses; an empty list gives a default
        // OrderDetailsStatusVO.
        return OrderDetailsVO(
            orderNumber = item.orderNumber,
            price = item.totalPrice,
            products = products,
            orderId = item.id,
            items = mutableListOf<OrderDetailsProductVO>().also {
                // items is a separate list, so changes to it leave products unchanged; its
                // elements are the same objects.
                it.addAll(products)
            },
            expiration = OrderExpirationMapper.map(item.expiration),
            isDelivery = item.isActive,
            date = item.deliveryDate,
            status =
            if (item.statuses.isNotEmpty())
                OrderStatusDetailsMapper.map(item.statuses[0])
            else
                OrderDetailsStatusVO(),
            qrCode = item.qrCode,
            pharmacy = OrderPharmacyMapper.map(item.pharmacy),
            statusList = OrderStatusDetailsMapper.transform(item.statuses),
        )
    }
}
