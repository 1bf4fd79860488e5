/*
 * Maps an order detail product into OrderDetailsProductVO through a companion function that
 * OrderDetailsMapperStolichki passes as a method reference to map each product of an order.
 */
package ru.jalsania.model.domain.order.mapper

import ru.jalsania.model.domain.order.enums.OrderProductStatusType
import ru.jalsania.model.domain.order.items.details.OrderDetailsProductItem
import ru.jalsania.model.domain.order.vo.OrderDetailsProductVO

class OrderProductMapper {

    companion object {
        fun map(itemDetails: OrderDetailsProductItem): OrderDetailsProductVO {
            // The discounted price becomes price and the undiscounted one becomes oldPrice.
            // onDemand and isGift count as true only when exactly 1, while isBad is true for any
            // non-zero value, e.g. 2 or -1. status indexes OrderProductStatusType by declaration
            // position and throws when out of range.
            return OrderDetailsProductVO(
                id = itemDetails.id,
                name = itemDetails.name,
                imageUrl = itemDetails.imageUrl,
                isDelivery = itemDetails.onDemand == 1,
                count = itemDetails.count,
                countOriginal = itemDetails.countOriginal,
                price = itemDetails.price.priceWithDiscount,
                oldPrice = itemDetails.price.price,
                status = OrderProductStatusType.values()[itemDetails.status],
                conversion = itemDetails.conversion,
                isBad = itemDetails.isBad != 0,
                isGift = itemDetails.isGift == 1,
            )
        }
    }
}
